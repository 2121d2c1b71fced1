/*
 * Click handler for one row of an OptionListAdapter.
 */
package unnamed;

import android.view.View;

/**
 * Row click of OptionListAdapter: 2 a payment option, 3 a contact.
 */
public final class PositionClickListener implements View.OnClickListener {
    /**
     * This position is fixed at construction and indexes whatever list the adapter holds at click
     * time.
     */
    public final int position;
    public final int kind;
    public final Object adapter;

    public PositionClickListener(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        OptionListAdapter list = (OptionListAdapter) this.adapter;
        // Kind 2 treats the item as a ProductPaymentOption and the callback as a
        // ProductsPresenter. Any other kind treats them as a WapContact and a
        // ContactSelectionListener, and a mismatch throws ClassCastException.
        if (this.kind == 2) {
            ((ProductsPresenter) list.callback).onProductChosen((ProductPaymentOption) list.items.get(this.position));
        } else {
            ((ContactSelectionListener) list.callback).onContactSelected((WapContact) list.items.get(this.position));
        }
    }
}
