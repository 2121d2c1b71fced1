package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl for API 20. */
public class InsetsBuilder20 extends InsetsBuilder {
    public InsetsBuilder20(InsetsCompat source) {
        super(source);
    }
}
