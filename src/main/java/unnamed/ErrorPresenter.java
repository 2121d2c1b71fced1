package unnamed;

/**
 * A fragment whose binding shows an error view when its load fails (DelegatingCallback kind 5).
 */
public abstract class ErrorPresenter extends BaseFragment {
    public ErrorScreenViews binding;
}
