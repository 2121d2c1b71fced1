package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl for API 31 (renamed library internal). */
public class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31(InsetsCompat source) {
        super(source);
    }
}
