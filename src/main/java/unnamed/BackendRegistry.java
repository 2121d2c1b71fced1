package unnamed;

/** Firebase datatransport BackendRegistry. */
public interface BackendRegistry {
}
