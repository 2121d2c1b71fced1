package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl for API 31. */
public class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31(InsetsCompat source) {
        super(source);
    }
}
