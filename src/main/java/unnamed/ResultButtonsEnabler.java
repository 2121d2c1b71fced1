/*
 * Runnable that re-enables the result screen's date forward and back buttons on the UI thread.
 * Action 0 posts a new instance with action 1 through runOnUiThread, so it can be run from any
 * thread. Any other action enables whichever of the two buttons exist.
 */
package unnamed;

import android.view.View;

import com.zenredex.resultsa.ResultActivity;

public final class ResultButtonsEnabler implements Runnable {
    public final int action;
    public final ResultActivity activity;

    public ResultButtonsEnabler(ResultActivity resultActivity, int action) {
        this.action = action;
        this.activity = resultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        ResultActivity resultActivity = this.activity;
        switch (action) {
            case 0:
                int defaultTagId = ResultActivity.INIT_MARKER;
                resultActivity.runOnUiThread(new ResultButtonsEnabler(resultActivity, 1));
                return;
            default:
                View forwardButton = resultActivity.dateForwardButton;
                // Each button is checked separately, so a null one is skipped without affecting
                // the other.
                if (forwardButton != null) {
                    forwardButton.setEnabled(true);
                }
                View backButton = resultActivity.dateBackButton;
                if (backButton != null) {
                    backButton.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
