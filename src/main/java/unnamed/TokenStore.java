package unnamed;

/** FCM TopicsSubscriber. */
public class TokenStore {
    public TokenRepository tokenRepo = new TokenRepository();
    public boolean syncRequired;
    public long scheduledDelay = -1;

    public void scheduleSync(long delaySeconds) {
        synchronized (this) {
            syncRequired = true;
            scheduledDelay = delaySeconds;
        }
    }
}
