package unnamed;

/** After the sort order was saved, reloads the number list. */
public final class ServiceListSuccessHandler implements Function1 {
    public final SyncManager viewModel;
    public final int kind;

    public ServiceListSuccessHandler(SyncManager viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        viewModel.load();
        return Unit.INSTANCE;
    }
}
