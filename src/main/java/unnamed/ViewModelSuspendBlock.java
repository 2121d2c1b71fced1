package unnamed;

import rx.schedulers.Schedulers;

/**
 * Sends the sign-up form; the reply goes to the view model through TaskDispatcher kind 13.
 */
public final class ViewModelSuspendBlock extends SuspendLambda implements Function2 {
    public final RegisterViewModel viewModel;
    public final String email;
    public final String password;
    public final String sendOption;
    public final int kind;

    public ViewModelSuspendBlock(RegisterViewModel viewModel, String email, String password, String sendOption, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.sendOption = sendOption;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelSuspendBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ViewModelSuspendBlock(this.viewModel, this.email, this.password, this.sendOption, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RegisterViewModel viewModel = this.viewModel;
        viewModel.dataService.register(this.email, this.password, this.sendOption)
                .subscribeOn(Schedulers.io())
                .subscribe(new DelegatingCallback(0, new TaskDispatcher(13, viewModel)), error -> {
                    Object current;
                    do {
                        current = viewModel.stateFlow.getValue();
                    } while (!viewModel.stateFlow.compareAndSet(current, new RegistrationUiState(RegistrationStatus.USER_ERROR, 0)));
                });
        return Unit.INSTANCE;
    }
}
