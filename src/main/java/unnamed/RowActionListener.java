/*
 * Dialog click handler that deletes the item at a position fixed at construction. It asks the
 * adapter's edit view model, when one is set, to delete that item's id, then removes the row from
 * the local list and refreshes the adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Removes the row's number: on the server and from the list.
 */
public final class RowActionListener implements DialogInterface.OnClickListener {
    public final MessageListAdapter adapter;
    public final int position;
    public final View row;

    public RowActionListener(MessageListAdapter adapter, int position, View row) {
        this.adapter = adapter;
        this.position = position;
        this.row = row;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NumberItem item = (NumberItem) this.adapter.items.get(this.position);
        // Without an edit view model, the row is still removed locally.
        if (this.adapter.editVm != null) {
            this.adapter.editVm.delete(item.id);
        }
        // The item is read before removal, so its id is taken from the row that is about to go.
        this.adapter.items.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
