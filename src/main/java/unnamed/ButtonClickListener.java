/*
 * Routes the screen's button taps to its view model and to other screens, with one listener
 * instance per button, told apart by kind.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wmwm.whatlog.R;
import com.zenredex.addnumber.AddNumberActivity;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.register.RegisterActivity;

/**
 * Buttons of the "my numbers" screen: 0 optimize, 1 and 2 add a number, 3 retry, 4 no account
 * (register), 5 advice OK.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MyNumbersActivity activity;
    public final int kind;

    public ButtonClickListener(MyNumbersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MyNumbersActivity a = this.activity;
        switch (this.kind) {
            case 0:
                // The progress message is optional; optimize runs whether or not the helper
                // exists.
                if (a.progressHelper != null) {
                    a.progressHelper.showMessage(a.getString(R.string.svhkpun_alea));
                }
                a.getViewModel().optimize();
                return;
            case 1:
            case 2:
                a.startActivity(new Intent(a, AddNumberActivity.class));
                return;
            case 3:
                // The error is cleared before retrying, so the retry does not start with the
                // previous error still set.
                a.getViewModel().clearError();
                a.onRetry();
                return;
            case 4:
                a.startActivity(new Intent(a, RegisterActivity.class));
                return;
            // Any kind outside 0 to 4, not only 5, hides the advice pop-up if it exists and clears
            // the advice in the view model.
            default:
                if (a.advicePopUpContainer != null) {
                    a.advicePopUpContainer.setVisibility(View.GONE);
                }
                a.getViewModel().clearAdvice();
        }
    }
}
