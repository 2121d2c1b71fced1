package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableTypedItemTwo {
    public static final android.os.Parcelable.Creator CREATOR = new ParcelCreatorSwitch(3);
    public ParcelableTypedItemTwo(android.os.Parcel parcel) {
    }
}
