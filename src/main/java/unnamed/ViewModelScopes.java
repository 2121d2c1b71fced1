package unnamed;

/** viewModelScope: one scope per view model on the main dispatcher, cancelled when the view model is cleared. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope of(BaseViewModel viewModel) {
        synchronized (viewModel) {
            if (viewModel.scopeJob == null) {
                viewModel.scopeJob = new LaunchedCoroutine(DispatcherHolder.main, true);
                if (viewModel.cleared) {
                    viewModel.scopeJob.cancel(null);
                }
            }
            return viewModel.scopeJob;
        }
    }
}
