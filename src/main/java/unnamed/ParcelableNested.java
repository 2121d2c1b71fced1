package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableNested {

    public ParcelableNested(android.os.Parcel parcel) {
    }
}
