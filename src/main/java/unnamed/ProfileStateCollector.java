/*
 * Coroutine body that subscribes to ProfileViewModel.stateFlow and turns each state into screen
 * changes. invoke builds a fresh copy through create, which carries the activity and kind and
 * stores the scope. It then runs invokeSuspend, which collects in that scope. DISPLAY_USER_INFO
 * fills the timezone spinner and selects the user's stored timezone. The success statuses and
 * ERROR close the progress dialog opened by ProfileClickListener and show a toast; LOADING and
 * DELETED change nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.briderix.database_and_network.data.RoomUser;
import com.wmwm.whatlog.R;
import com.zenredex.profile.ProfileActivity;

import java.util.Arrays;

/**
 * Collects the profile state: fills the timezone spinner, and reports saves and errors.
 */
public final class ProfileStateCollector extends SuspendLambda implements Function2 {
    public final ProfileActivity activity;
    public final int kind;
    public CoroutineScope scope;

    public ProfileStateCollector(ProfileActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileStateCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // A new instance per start keeps each run's scope apart from this one.
        ProfileStateCollector collector = new ProfileStateCollector(this.activity, completion, this.kind);
        collector.scope = (CoroutineScope) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProfileViewModel viewModel = this.activity.getViewModel();
        Function1<Object, Object> render = value -> {
            render(viewModel, (ProfileUiState) value);
            return Unit.INSTANCE;
        };
        viewModel.stateFlow.collect(this.scope, render);
        return Unit.INSTANCE;
    }

    private void render(ProfileViewModel viewModel, ProfileUiState state) {
        ProfileActivity activity = this.activity;
        switch (state.status) {
            case DISPLAY_USER_INFO: {
                // The adapter lists timezoneOptionsEnabled, while the stored timezone is looked up
                // in timezoneOptionsDisabled, so an index in one names the same entry in the
                // other.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.timezoneOptionsEnabled);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.timezoneSpinner.setAdapter(adapter);
                RoomUser user = viewModel.user;
                if (user != null) {
                    // This runs after setAdapter, because a new adapter resets the selection; a
                    // timezone missing from the array gives -1 and keeps the default selection.
                    int index = Arrays.asList(activity.timezoneOptionsDisabled).indexOf(user.getTimezone());
                    if (index >= 0) {
                        activity.timezoneSpinner.setSelection(index);
                    }
                }
                if (activity.passwordChangeContainer != null) {
                    // The password section shows only when a user is loaded and has a username.
                    boolean withPassword = user != null && user.getUsername() != null;
                    activity.passwordChangeContainer.setVisibility(withPassword ? View.VISIBLE : View.GONE);
                }
                break;
            }
            case UPDATE_RESULT:
            case UPDATE_TIMEZONE_SUCCESS:
            case DISPLAY_SUCCESS:
                // All three success statuses clear the password fields, whether a timezone or a
                // password was saved.
                dismissProgress();
                if (activity.oldPasswordField != null) {
                    activity.oldPasswordField.setText("");
                }
                if (activity.newPasswordField != null) {
                    activity.newPasswordField.setText("");
                }
                if (activity.newPasswordVerificationField != null) {
                    activity.newPasswordVerificationField.setText("");
                }
                Toast.makeText(activity, activity.getString(R.string.profile_saved), Toast.LENGTH_SHORT).show();
                break;
            case ERROR: {
                dismissProgress();
                // A null message falls back to a generic string resource.
                String message = state.message != null ? state.message : activity.getString(R.string.ubtilyz_lyyvy);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }

    private void dismissProgress() {
        ProgressDialog dialog = this.activity.progressDialog;
        // No dialog exists if a state arrives without a prior click, and a dialog that is already
        // closed is skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
