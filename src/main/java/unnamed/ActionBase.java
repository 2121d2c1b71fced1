package unnamed;

/** Base of the function-reference classes (FunctionReferenceImpl); {@code target} is the bound receiver. */
public abstract class ActionBase {
    public final int arity;
    public final Object target;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ActionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.target = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
