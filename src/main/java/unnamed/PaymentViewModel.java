package unnamed;

/**
 * Holds a received payment intent (TaskDispatcher kind 12); nothing requests one.
 */
public final class PaymentViewModel extends BaseViewModel {
    public final StateHolder stateFlow = new StateHolder(null);
}
