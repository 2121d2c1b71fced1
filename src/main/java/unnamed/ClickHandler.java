package unnamed;

import android.view.View;

import com.zenredex.mynumbers.MyNumbersActivity;

/**
 * The rate-to-trial row of the bottom sheet: asks for the trial of the tapped number.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final int kind;
    public final MyNumbersActivity activity;

    public ClickHandler(int id, int kind, MyNumbersActivity activity) {
        this.id = id;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.unlockTrial(this.id);
        if (this.activity.bottomSheetBehavior != null) {
            this.activity.bottomSheetBehavior.setState(4);
        }
    }
}
