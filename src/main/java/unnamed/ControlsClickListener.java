/*
 * Handles the welcome screen's buttons with one listener type, where the kind fixed at
 * construction picks the action for every click. Each action calls back into the fragment: it
 * shows the controls, hides the error view and reloads, or opens the register, sign-in or numbers
 * screen through the fragment's launchActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenredex.addaccount.AddAccountActivity;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.register.RegisterActivity;

/**
 * Welcome buttons: 0 OK, 1 retry, 2 register, 3 sign in, 4 continue without an account.
 */
public final class ControlsClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final int kind;

    public ControlsClickListener(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WelcomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.showControls();
                break;
            case 1:
                // INVISIBLE, unlike GONE, keeps the error view's layout space while it is hidden.
                fragment.errorSlate.setVisibility(View.INVISIBLE);
                fragment.loadInitialData();
                break;
            case 2:
                fragment.launchActivity(new Intent(fragment.requireHostContext(), RegisterActivity.class));
                break;
            case 3: {
                Intent intent = new Intent(fragment.requireHostContext(), AddAccountActivity.class);
                intent.putExtra("is_logout", false);
                fragment.launchActivity(intent);
                break;
            }
            // Kind 4 and any value outside 0 to 3 reach this branch.
            default: {
                Intent intent = new Intent(fragment.requireHostContext(), MyNumbersActivity.class);
                // Together these flags clear the existing task, so back navigation does not return
                // to the welcome screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.launchActivity(intent);
                break;
            }
        }
    }
}
