package unnamed;

/** Crashlytics report operating-system entry (renamed library internal). */
public abstract class OsDescriptor {
    public OsDescriptor() {
    }
}
