package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableGroup {
    public String primaryKey;
    public java.util.ArrayList resultKeys, results, activeKeys, addedKeys, tags;
    public ParcelableTypedItem[] items;
    public int itemIndex;
    public ParcelableGroup() {
    }
}
