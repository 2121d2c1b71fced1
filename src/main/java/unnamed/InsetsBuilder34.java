package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl for API 34. */
public class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34(InsetsCompat source) {
        super(source);
    }
}
