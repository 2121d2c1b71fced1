package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** coil WeakMemoryCache. */
public class WeakCache {
    public Object entries = new LinkedHashMap();

    public void cleanUp() {
        Iterator it = ((LinkedHashMap) entries).values().iterator();
        while (it.hasNext()) {
            ArrayList list = (ArrayList) it.next();
            list.removeIf(e -> ((WeakEntry) e).imageRef.get() == null);
            if (list.isEmpty()) {
                it.remove();
            }
        }
    }
}
