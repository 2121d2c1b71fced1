package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.welcome.WelcomeActivity;

/**
 * Collects the progress overlay state of the welcome screen.
 */
public final class WelcomeStateCollector extends SuspendLambda implements Function2 {
    public final WelcomeActivity activity;
    public final int kind;
    public CoroutineScope scope;

    public WelcomeStateCollector(WelcomeActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WelcomeStateCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        WelcomeStateCollector collector = new WelcomeStateCollector(this.activity, completion, this.kind);
        collector.scope = (CoroutineScope) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LoadingStateViewModel viewModel = (LoadingStateViewModel) this.activity.loadingStateViewModel.getValue();
        Function1<Object, Object> render = value -> {
            render((LoginUiState) value);
            return Unit.INSTANCE;
        };
        viewModel.eventFlow.collect(this.scope, render);
        return Unit.INSTANCE;
    }

    private void render(LoginUiState state) {
        WelcomeActivity activity = this.activity;
        CountdownHelper progress = activity.progressHelper;
        if (state.event == null) {
            return;
        }
        switch (state.event) {
            case DISPLAY_PROGRESS:
                progress.showMessage(state.message);
                break;
            case EVENT_CONSUMED:
                progress.dismiss();
                break;
            case USER_LOGGED_ID: {
                progress.dismiss();
                Intent intent = new Intent(activity, MyNumbersActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                break;
            }
            default:
                progress.dismiss();
                Toast.makeText(activity, activity.getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
