package unnamed;

/** coil Keyer registration: kind 0 resource URI, 1 file URI, else plain data. */
public class KeyerRef {
    public int kind;

    public KeyerRef(int kind) {
        this.kind = kind;
    }
}
