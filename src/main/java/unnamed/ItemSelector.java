package unnamed;

import java.util.ArrayList;

/** Unidentified item list with a selection (TaskDispatcher kind 7; compile-only). */
public class ItemSelector {
    public ArrayList items = new ArrayList();
    public SelectableItem selected;

    public void select(SelectableItem item) {
        selected = item;
    }
}
