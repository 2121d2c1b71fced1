package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableCounter {
    public int count;
    public ParcelableCounter(android.os.Parcel parcel) {
    }
}
