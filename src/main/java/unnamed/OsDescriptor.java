package unnamed;

/** Crashlytics report operating-system entry. */
public abstract class OsDescriptor {
    public OsDescriptor() {
    }
}
