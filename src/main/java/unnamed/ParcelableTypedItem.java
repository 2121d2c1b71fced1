package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableTypedItem {
    public static final android.os.Parcelable.Creator CREATOR = new ParcelCreatorSwitch(2);
    public ParcelableTypedItem(android.os.Parcel parcel) {
    }
}
