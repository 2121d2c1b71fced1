package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * When the rename dialog closes, a changed nickname is shown at once and sent to the server.
 * The row item is taken when the dialog opens, so a removal in between is noticed.
 */
public final class TextEditListener implements DialogInterface.OnDismissListener {
    public final EditText editText;
    public final MessageListAdapter adapter;
    public final int position;
    public final View row;
    public final NumberItem item;

    public TextEditListener(EditText editText, MessageListAdapter adapter, int position, View row) {
        this.editText = editText;
        this.adapter = adapter;
        this.position = position;
        this.row = row;
        this.item = (NumberItem) adapter.items.get(position);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NumberItem item = this.item;
        String text = this.editText.getText().toString();
        if (!this.adapter.items.contains(item) || text.equals(item.text == null ? "" : item.text)) {
            return;
        }
        item.text = text;
        this.adapter.notifyDataSetChanged();
        if (this.adapter.editVm != null) {
            this.adapter.editVm.rename(item.id, text);
        }
    }
}
