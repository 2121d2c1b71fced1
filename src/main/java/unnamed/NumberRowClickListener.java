/*
 * Click handler for a message-list row whose behaviour depends on kind. Kinds 0 and 1 report the
 * item's id and the row position to the NumberActionListener stored in the adapter's action
 * holder. Any other kind, which the holder constructor sets to 2, opens a dialog. The dialog holds
 * an EditText prefilled with the text of the item at position, wires an input listener, sends the
 * positive button to SimpleClickListener and the negative button to RowActionListener, and then
 * hides the holder's options view.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.wmwm.whatlog.R;

import java.util.Calendar;
import java.util.Date;

public final class NumberRowClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageListAdapter adapter;
    /**
     * Holds a NumberItem for kinds 0 and 1, or a MessageViewHolder for the dialog path; onClick
     * casts by kind, so item and kind must match.
     */
    public final Object item;
    public final int position;

    public NumberRowClickListener(MessageListAdapter adapter, NumberItem message, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = message;
        this.position = position;
    }

    public NumberRowClickListener(MessageListAdapter adapter, int position, MessageViewHolder holder) {
        this.kind = 2;
        this.adapter = adapter;
        this.position = position;
        this.item = holder;
    }

    @Override
    public final void onClick(View row) {
        switch(kind) {
            // Kinds 0 and 1 run identical code.
            case 0: {
                NumberItem message = (NumberItem)item;
                Date date = message.date;
                ActionHolder holder = adapter.actionHolder;
                int id = message.id;
                if(date != null) {
                    Calendar.getInstance().getTime().getTime();
                    date.getTime();
                }

                ((NumberActionListener)holder.callback).onNumberClicked(id, position);
                return;
            }
            case 1: {
                NumberItem message = (NumberItem)item;
                Date date = message.date;
                ActionHolder holder = adapter.actionHolder;
                int id = message.id;
                if(date != null) {
                    Calendar.getInstance().getTime().getTime();
                    date.getTime();
                }

                ((NumberActionListener)holder.callback).onNumberClicked(id, position);
                return;
            }
        }

        MessageViewHolder viewHolder = (MessageViewHolder)item;
        row.getClass();

        DialogBuilder builder = new DialogBuilder(row.getContext());
        FrameLayout frameLayout = new FrameLayout(row.getContext());
        EditText editText = new EditText(row.getContext());
        // Prefills from adapter.items at position rather than from the holder, so position must
        // still be a valid index into items.
        editText.setText(((NumberItem)adapter.items.get(position)).text);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and natural height, with
        // 50-pixel side margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.leftMargin = 50;
        layoutParams.rightMargin = 50;
        layoutParams.gravity = Gravity.TOP;
        editText.setLayoutParams(layoutParams);
        editText.setTextColor(adapter.context.getColor(R.color.black));
        frameLayout.addView(editText);
        String title = row.getContext().getString(R.string.yluhtl_lewshuhapvu);
        DialogParams dialogParams = builder.params;
        dialogParams.title = title;
        dialogParams.message = row.getContext().getString(R.string.hkk_h_upjruhtl);
        dialogParams.view = frameLayout;
        builder.setInputListener(new TextEditListener(editText, adapter, position, row));
        SimpleClickListener dismissListener = new SimpleClickListener(1);
        // Button texts come from the dialog params' own context, not from the row's context.
        dialogParams.positiveText = dialogParams.context.getText(R.string.jhujls);
        dialogParams.positiveListener = dismissListener;
        RowActionListener rowActionListener = new RowActionListener(adapter, position, row);
        dialogParams.negativeText = dialogParams.context.getText(R.string.klslal);
        dialogParams.negativeListener = rowActionListener;
        builder.create().show();
        // The options view is hidden only after the dialog is shown.
        viewHolder.optionsView.setVisibility(View.GONE);
    }
}
