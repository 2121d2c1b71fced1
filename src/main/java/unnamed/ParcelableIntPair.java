package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableIntPair {
    public int first, second;
    public boolean enabled;
    public ParcelableIntPair() {
    }
}
