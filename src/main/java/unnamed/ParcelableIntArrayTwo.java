package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableIntArrayTwo {
    public int first, second, valuesSize, extraValuesSize;
    public int[] values, extraValues;
    public boolean visible, enabled, selected;
    public java.util.ArrayList items;
    public ParcelableIntArrayTwo() {
    }
}
