package unnamed;

/**
 * Logout state. The four extra slots carry no meaning in this app; they are kept by copy.
 */
public final class SubscriptionState {
    public final SubscriptionStatus status;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SubscriptionState(SubscriptionStatus status, Object first, Object second, Object third, Object fourth) {
        this.status = status;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Bit 1 keeps the status, bits 2, 4, 8 and 16 keep the four slots.
    public static SubscriptionState copy(SubscriptionState state, SubscriptionStatus status, Object first, Object second, Object third, Object fourth, int mask) {
        return new SubscriptionState(
                (mask & 1) != 0 ? state.status : status,
                (mask & 2) != 0 ? state.first : first,
                (mask & 4) != 0 ? state.second : second,
                (mask & 8) != 0 ? state.third : third,
                (mask & 16) != 0 ? state.fourth : fourth);
    }
}
