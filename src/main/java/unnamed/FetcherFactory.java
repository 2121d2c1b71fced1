package unnamed;

/** coil Fetcher.Factory. */
public interface FetcherFactory {
}
