package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl (renamed library internal). */
public abstract class InsetsBuilder {
    public final InsetsCompat source;

    public InsetsBuilder(InsetsCompat source) {
        this.source = source;
    }

    public InsetsCompat build() {
        return new InsetsCompat(source.impl);
    }
}
