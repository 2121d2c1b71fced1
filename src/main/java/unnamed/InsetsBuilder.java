/*
 * Base of the per-API builders; build returns a new InsetsCompat around the same impl as the
 * source.
 */
package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl. */
public abstract class InsetsBuilder {
    public final InsetsCompat source;

    public InsetsBuilder(InsetsCompat source) {
        this.source = source;
    }

    public InsetsCompat build() {
        return new InsetsCompat(source.impl);
    }
}
