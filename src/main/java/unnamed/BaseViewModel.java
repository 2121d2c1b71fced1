package unnamed;

/** A view model (androidx ViewModel): kept per owner, cleared with it. */
public abstract class BaseViewModel {
    /** The viewModelScope, created by {@link ViewModelScopes}. */
    public LaunchedCoroutine scopeJob;
    public boolean cleared;

    public BaseViewModel() {
    }

    protected void onCleared() {
    }

    public final void clear() {
        LaunchedCoroutine job;
        synchronized (this) {
            this.cleared = true;
            job = this.scopeJob;
        }
        if (job != null) {
            job.cancel(null);
        }
        onCleared();
    }
}
