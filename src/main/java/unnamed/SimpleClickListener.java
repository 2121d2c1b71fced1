package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that only dismisses the dialog. Its kind and the clicked button are
 * ignored.
 */
public final class SimpleClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
