package unnamed;

/** An observer with its lifecycle state (ObserverWithState). */
public final class ObserverState {
}
