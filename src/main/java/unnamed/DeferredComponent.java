package unnamed;

/** Firebase components Deferred. */
public interface DeferredComponent {
}
