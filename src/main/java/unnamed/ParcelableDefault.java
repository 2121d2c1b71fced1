package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableDefault {
    public int first, second, third;
    public ParcelableDefault() {
    }
}
