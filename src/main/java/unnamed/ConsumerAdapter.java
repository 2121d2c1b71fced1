package unnamed;

import rx.functions.Action1;

/** Hands an Rx value to a Function1. The kind only labels the call site. */
public final class ConsumerAdapter implements Action1 {
    public final int kind;
    public final Object function;

    public ConsumerAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void call(Object value) {
        ((Function1) function).invoke(value);
    }
}
