package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableIntArrayOne {
    public int first, second;
    public boolean enabled;
    public int[] values;
    public ParcelableIntArrayOne() {
    }
}
