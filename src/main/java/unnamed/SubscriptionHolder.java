package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionHolder {
    public final ig subscriptionSource;

    public SubscriptionHolder(ig source) {
        super();
        this.subscriptionSource = source;
    }

    public final void cancel() {
        this.subscriptionSource.c();
    }

    /**
     * Replaces the current subscription, or cancels the new one right away when the source
     * has already been disposed.
     */
    public final void setSubscription(rj1 value) {
        // The compare-and-set loop retries when another thread swaps the reference between get and
        // set. The old subscription is replaced but not cancelled here.
        if (value != null) {
            AtomicReference sinkField = (pd1) subscriptionSource.b;
            rj1 subscription;
            do {
                subscription = (rj1) sinkField.get();
                // dt1.INSTANCE marks a disposed source. The new subscription is cancelled and
                // never stored.
                if (subscription == dt1.INSTANCE) {
                    value.c();
                    return;
                }
            } while (!sinkField.compareAndSet(subscription, value));
        } else {
            p30.i("Subscription can not be null");
        }
    }
}
