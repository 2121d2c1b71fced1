package unnamed;

/** Firebase DelegatingScheduledFuture.Completer (renamed library internal). */
public interface ResultSink {
}
