package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** take(n, list) and first(list). */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List take(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
