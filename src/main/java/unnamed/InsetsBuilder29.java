package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl for API 29. */
public class InsetsBuilder29 extends InsetsBuilder {
    public InsetsBuilder29(InsetsCompat source) {
        super(source);
    }
}
