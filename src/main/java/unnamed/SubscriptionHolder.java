package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionHolder {
    public final SubscriptionSource subscriptionSource;

    public SubscriptionHolder(SubscriptionSource source) {
        super();
        this.subscriptionSource = source;
    }

    public final void cancel() {
        this.subscriptionSource.unsubscribe();
    }

    /**
     * Replaces the current subscription, or cancels the new one right away when the source
     * has already been disposed.
     */
    public final void setSubscription(rx.Subscription value) {
        // The compare-and-set loop retries when another thread swaps the reference between get and
        // set. The old subscription is replaced but not cancelled here.
        if (value != null) {
            AtomicReference sinkField = subscriptionSource.state;
            rx.Subscription subscription;
            do {
                subscription = (rx.Subscription) sinkField.get();
                // Unsubscribed.INSTANCE marks a disposed source. The new subscription is cancelled and
                // never stored.
                if (subscription == rx.internal.subscriptions.Unsubscribed.INSTANCE) {
                    value.unsubscribe();
                    return;
                }
            } while (!sinkField.compareAndSet(subscription, value));
        } else {
            Failures.fail("Subscription can not be null");
        }
    }
}
