package unnamed;

/**
 * Results jobs: 0 reloads the numbers (MultiStepCoroutine label 10), 3 reloads the records of the
 * selected number.
 */
public final class ResultTask extends SuspendLambda implements Function2 {
    public final ResultViewModel viewModel;
    public final int kind;

    public ResultTask(ResultViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResultTask) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ResultTask(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelpers.throwOnFailure(result);
        ResultViewModel vm = this.viewModel;
        if (this.kind == 0) {
            vm.update(s -> {
                s.step = UserNumbersStep.LOADING;
                s.loading = true;
            });
            new MultiStepCoroutine(vm, vm.context, null, 10).invoke(ViewModelScopes.of(vm), this);
        } else {
            vm.loadRecords();
        }
        return Unit.INSTANCE;
    }
}
