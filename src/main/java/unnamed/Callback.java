package unnamed;

/** Merged transformer lambda of Firebase Sessions and the when-branch error bucket. */
public class Callback implements Transformer {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        return String.valueOf(value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable branch");
    }
}
