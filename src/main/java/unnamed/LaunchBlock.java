package unnamed;

import android.content.Intent;
import android.view.View;

import com.briderix.database_and_network.data.RoomUser;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.terms.TermsAndConditionsActivity;

/**
 * Collects the welcome view model: the server's message, the controls, the error slate, or the
 * stored user's next screen.
 */
public final class LaunchBlock extends SuspendLambda implements Function2 {
    public final WelcomeFragment fragment;
    public final int kind;
    public CoroutineScope scope;

    public LaunchBlock(WelcomeFragment fragment, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        LaunchBlock block = new LaunchBlock(this.fragment, completion, this.kind);
        block.scope = (CoroutineScope) value;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WelcomeViewModel viewModel = (WelcomeViewModel) this.fragment.welcomeViewModel$delegate.getValue();
        Function1<Object, Object> render = value -> {
            render(viewModel, (MessagesUiState) value);
            return Unit.INSTANCE;
        };
        viewModel.stateFlow.collect(this.scope, render);
        return Unit.INSTANCE;
    }

    private void render(WelcomeViewModel viewModel, MessagesUiState state) {
        WelcomeFragment fragment = this.fragment;
        if (state.status == null) {
            return;
        }
        switch (state.status) {
            case SHOW_MESSAGES:
                fragment.messageText.setText(state.message);
                fragment.messageContainer.setVisibility(View.VISIBLE);
                fragment.controlsContainer.setVisibility(View.INVISIBLE);
                fragment.getConfigViewModel().consumeEvent();
                break;
            case SHOW_EMPTY:
                fragment.showControls();
                break;
            case SHOW_ERROR:
                fragment.logoView.clearAnimation();
                fragment.errorSlate.setVisibility(View.VISIBLE);
                fragment.getConfigViewModel().consumeEvent();
                break;
            case USER_FOUND: {
                fragment.getConfigViewModel().consumeEvent();
                RoomUser user = viewModel.storedUser;
                Intent intent;
                if (user != null && user.getTermsAgreed()) {
                    intent = new Intent(fragment.requireHostContext(), MyNumbersActivity.class);
                } else {
                    intent = new Intent(fragment.requireHostContext(), TermsAndConditionsActivity.class);
                    intent.putExtra("terms_and_conditions_buttons", true);
                    intent.putExtra("tc_no_navigation_drawer", true);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.launchActivity(intent);
                break;
            }
            default:
                fragment.getConfigViewModel().consumeEvent();
                break;
        }
    }
}
