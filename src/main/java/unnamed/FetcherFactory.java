package unnamed;

/** coil Fetcher.Factory (renamed library internal). */
public interface FetcherFactory {
}
