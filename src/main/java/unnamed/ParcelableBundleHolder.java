package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableBundleHolder {
    public final android.os.Bundle bundle;
    public ParcelableBundleHolder(android.os.Bundle bundle) {
        this.bundle = bundle;
    }
}
