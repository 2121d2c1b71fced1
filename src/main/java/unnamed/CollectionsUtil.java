/*
 * Gives a size hint for preallocating a collection.
 */
package unnamed;

import java.util.Collection;

/** collectionSizeOrDefault(iterable, 10). */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int sizeOf(Iterable items) {
        // A three-element Set gives 3, and any non-Collection iterable gives 10.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
