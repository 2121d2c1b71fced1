/*
 * Action whose invoke runs a close step on its target, chosen by kind, and always returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class InvokeAction extends ActionBase implements ValueSupplier {
    public final int kind;

    public InvokeAction(int id, Object target, Class<?> hostClass, String name, String encodedArgTypes, int length, int kind) {
        super(id, target, hostClass, name, encodedArgTypes, length);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Kinds 0 and 1 both close the target as a Connection; any other kind hands it to
        // Stream._access$onClosed. A target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((Connection) target).close();
                return unit;
            case 1:
                ((Connection) target).close();
                return unit;
            default:
                Stream._access$onClosed((Stream) target);
                return unit;
        }
    }
}
