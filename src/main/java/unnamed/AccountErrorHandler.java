package unnamed;

import rx.functions.Action1;

/**
 * A failed profile call (1 delete, 2 time zone, 3 password) puts the profile in the ERROR status with
 * the reason.
 */
public final class AccountErrorHandler implements Action1 {
    public final ProfileViewModel viewModel;
    public final int kind;

    public AccountErrorHandler(ProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void call(Object error) {
        String message = ((Throwable) error).getMessage();
        StateHolder state = viewModel.stateFlow;
        Object old;
        do {
            old = state.getValue();
        } while (!state.compareAndSet(old, new ProfileUiState(ProfileStatus.ERROR, message)));
    }
}
