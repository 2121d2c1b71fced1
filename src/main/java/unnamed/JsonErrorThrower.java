/*
 * An InstanceConstructor that never builds anything. For every kind, whether 0, 1 or any other
 * value, createInstance throws a JsonIOException carrying the stored message.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonErrorThrower implements InstanceConstructor {

    /**
     * Chooses the switch branch in createInstance, but each branch throws the same exception type.
     */
    public final int kind;

    public final String message;

    public JsonErrorThrower(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object createInstance() {
        String text = this.message;
        switch (this.kind) {
            case 0:
                throw new JsonIOException(text);
            case 1:
                throw new JsonIOException(text);
            default:
                throw new JsonIOException(text);
        }
    }
}
