/*
 * Base for factories that create a LayoutBinding for a view and map a string to an index; getItems
 * defaults to an empty list.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ItemFactory {
    public abstract LayoutBinding createHolder(View view, int i);

    public abstract int getIndex(String str);

    public List getItems() {
        return Collections.emptyList();
    }
}
