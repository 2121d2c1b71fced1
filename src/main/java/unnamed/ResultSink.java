package unnamed;

/** Firebase DelegatingScheduledFuture.Completer. */
public interface ResultSink {
}
