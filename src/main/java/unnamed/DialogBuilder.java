/*
 * Turns the fields of a DialogParams into an AlertDialog. Callers set the title, message, view and
 * buttons on params, and optionally a dismiss listener, then call create. Each part is applied
 * only when it is non-null, so an unset field leaves that part out.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Small builder over the platform AlertDialog: the caller fills params, create() builds it.
 */
public final class DialogBuilder {
    public final DialogParams params;
    public DialogInterface.OnDismissListener inputListener;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public final void setInputListener(DialogInterface.OnDismissListener listener) {
        this.inputListener = listener;
    }

    public final Dialog create() {
        DialogParams p = this.params;
        // Each call builds a new dialog from the current params, so changing params afterwards
        // affects only later calls.
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context);
        if (p.title != null) {
            builder.setTitle(p.title);
        }
        if (p.message != null) {
            builder.setMessage(p.message);
        }
        if (p.view != null) {
            builder.setView(p.view);
        }
        if (p.positiveText != null) {
            // A button appears only when its text is set; a null listener still gives a button
            // with no click handler of its own.
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        AlertDialog dialog = builder.create();
        // The dismiss listener goes on the built dialog, not on the AlertDialog.Builder.
        if (this.inputListener != null) {
            dialog.setOnDismissListener(this.inputListener);
        }
        return dialog;
    }
}
