package unnamed;

/** Firebase datatransport BackendRegistry (renamed library internal). */
public interface BackendRegistry {
}
