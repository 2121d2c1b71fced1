package unnamed;

/** FirebaseApp: its persistence key. */
public class AppInfoProvider {
    public String appId = "[DEFAULT]";

    public String getAppId() {
        return appId;
    }
}
