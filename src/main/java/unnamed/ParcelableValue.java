package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableValue {
    public Integer value;
    public ParcelableValue(android.os.Parcel parcel) {
    }
}
