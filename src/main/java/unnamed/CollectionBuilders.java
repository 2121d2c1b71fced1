/*
 * Makes a mutable ListBuilder and then exposes it read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** createListBuilder and build. */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static List build(ListBuilder builder) {
        // This is a view, not a copy, so later changes to the builder still show through.
        return Collections.unmodifiableList(builder);
    }
}
