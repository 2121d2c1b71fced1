package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableBinderHolder {
    public ServiceCallback callback;
    public ParcelableBinderHolder() {
    }
}
