package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl for API 34 (renamed library internal). */
public class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34(InsetsCompat source) {
        super(source);
    }
}
