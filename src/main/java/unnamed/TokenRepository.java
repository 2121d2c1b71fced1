package unnamed;

/** FCM TopicsStore token access (renamed library internal). */
public class TokenRepository {
    public Object token;

    public Object getToken() {
        return token;
    }
}
