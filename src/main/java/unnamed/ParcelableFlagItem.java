package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableFlagItem {
    public boolean enabled;
    public ParcelableFlagItem(android.os.Parcel parcel) {
    }
}
