package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableTag {
    public static final android.os.Parcelable.Creator CREATOR = new ParcelCreatorSwitch(7);
    public String text;
    public int count;
    public ParcelableTag() {
    }
}
