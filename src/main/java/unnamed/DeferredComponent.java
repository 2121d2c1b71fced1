package unnamed;

/** Firebase components Deferred (renamed library internal). */
public interface DeferredComponent {
}
