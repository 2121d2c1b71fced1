/*
 * On each back-stack change, hides the activity's payment view once no back-stack record is left
 * or pending.
 */
package unnamed;

import android.view.View;

import com.zenredex.mynumbers.MyNumbersActivity;

/**
 * Hides the payment container once the back stack is empty.
 */
public final class FragmentNavigationCallback implements OnBackStackChangedListener {
    public final MyNumbersActivity activity;

    public FragmentNavigationCallback(MyNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentStackManager stack = this.activity.fragmentStack();
        // pendingEntry is checked too, so a record committed but not yet run keeps the view
        // visible; a null paymentFragment is left alone.
        if (stack.backStack.isEmpty() && stack.pendingEntry == null && this.activity.paymentFragment != null) {
            this.activity.paymentFragment.setVisibility(View.GONE);
        }
    }
}
