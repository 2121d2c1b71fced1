/*
 * Immutable record of three users, an id and an int.
 */
package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableUserRecord {
    public final ParcelableUser first, second, third;
    public final ParcelableId id;
    public final int value;
    /**
     * The argument order differs from the field order. The id comes third and the third user
     * fourth.
     */
    public ParcelableUserRecord(ParcelableUser first, ParcelableUser second, ParcelableId id, ParcelableUser third, int value) {
        this.first = first;
        this.second = second;
        this.id = id;
        this.third = third;
        this.value = value;
    }
}
