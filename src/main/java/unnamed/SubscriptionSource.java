package unnamed;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

/** Holds the current subscription of a source; unsubscribing it disposes the source. */
public final class SubscriptionSource implements Subscription {
    public final SequentialSubscription state = new SequentialSubscription();

    @Override
    public void unsubscribe() {
        state.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return state.isUnsubscribed();
    }
}
