/*
 * Runs as a coroutine body that reads the activity's view model and collects its state on the
 * scope handed to create, drawing each value onto the activity's views.
 */
package unnamed;

import android.widget.Toast;

import com.wmwm.whatlog.R;
import com.zenredex.administrator.AdministratorActivity;

/**
 * Collects the administrator state into the switch (display only) and the last-check text; a failed
 * load shows the error text.
 */
public final class AdministratorJob extends SuspendLambda implements Function2 {
    public final AdministratorActivity activity;
    public final int kind;
    public CoroutineScope scope;

    public AdministratorJob(AdministratorActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh copy bound to the given scope and runs it at once with Unit as the
        // result.
        return ((AdministratorJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // kind is copied unchanged; the scope is stored only on the copy, and invokeSuspend needs
        // it for collect.
        AdministratorJob job = new AdministratorJob(this.activity, completion, this.kind);
        job.scope = (CoroutineScope) value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AdministratorViewModel viewModel = (AdministratorViewModel) this.activity.viewModel.getValue();
        Function1<Object, Object> render = value -> {
            AdminUiState state = (AdminUiState) value;
            // The initial state has a null status and matches neither branch, so nothing is drawn
            // until a load ends.
            if (state.status == AdminStatus.DISPLAY_SUCCESS) {
                if (this.activity.statusSwitch != null) {
                    this.activity.statusSwitch.setChecked(state.newNumbersAllowed);
                    // The switch shows the server flag but is disabled, so it can't be toggled
                    // from here.
                    this.activity.statusSwitch.setEnabled(false);
                }
                if (this.activity.lastCheckView != null) {
                    this.activity.lastCheckView.setText(state.lastDeadDevicesCheck);
                }
            } else if (state.status == AdminStatus.ERROR) {
                // On error only a toast appears; the switch and the text keep whatever they showed
                // last.
                Toast.makeText(this.activity, this.activity.getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        };
        viewModel.stateFlow.collect(this.scope, render);
        return Unit.INSTANCE;
    }
}
