package unnamed;

/** FCM TopicsStore token access. */
public class TokenRepository {
    public Object token;

    public Object getToken() {
        return token;
    }
}
