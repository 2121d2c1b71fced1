package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableItem {

    public ParcelableItem(android.os.Parcel parcel) {
    }
}
