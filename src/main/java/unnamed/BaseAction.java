package unnamed;

/** Base of the lambda classes (kotlin Lambda): only the arity. */
public abstract class BaseAction {
    public final int arity;

    public BaseAction(int arity) {
        this.arity = arity;
    }
}
