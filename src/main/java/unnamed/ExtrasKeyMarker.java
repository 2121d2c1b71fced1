package unnamed;

/** Marker for the key of a CreationExtras entry. */
public interface ExtrasKeyMarker {
}
