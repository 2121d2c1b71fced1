package unnamed;

/** AndroidX WindowInsetsCompat.Builder impl for API 30. */
public class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30(InsetsCompat source) {
        super(source);
    }
}
