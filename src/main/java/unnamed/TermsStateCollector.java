package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.terms.TermsAndConditionsActivity;
import com.zenredex.welcome.WelcomeActivity;

/**
 * Collects the terms answer: accepted opens the numbers, declined goes back to the welcome screen.
 */
public final class TermsStateCollector extends SuspendLambda implements Function2 {
    public final TermsAndConditionsActivity activity;
    public final int kind;
    public CoroutineScope scope;

    public TermsStateCollector(TermsAndConditionsActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TermsStateCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        TermsStateCollector collector = new TermsStateCollector(this.activity, completion, this.kind);
        collector.scope = (CoroutineScope) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TermsViewModel viewModel = (TermsViewModel) this.activity.termsViewModel.getValue();
        Function1<Object, Object> render = value -> {
            render((TermsStatus) value);
            return Unit.INSTANCE;
        };
        viewModel.stateFlow.collect(this.scope, render);
        return Unit.INSTANCE;
    }

    private void render(TermsStatus status) {
        TermsAndConditionsActivity activity = this.activity;
        switch (status) {
            case ACCEPTED: {
                dismissProgress();
                Intent intent = new Intent(activity, MyNumbersActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                break;
            }
            case DECLINED: {
                dismissProgress();
                Intent intent = new Intent(activity, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                break;
            }
            case ERROR:
                dismissProgress();
                Toast.makeText(activity, activity.getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void dismissProgress() {
        ProgressDialog dialog = this.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
