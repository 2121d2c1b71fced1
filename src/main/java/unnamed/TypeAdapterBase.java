package unnamed;

/** Retrofit ParameterHandler. */
public abstract class TypeAdapterBase {
    public final int kind;

    public TypeAdapterBase(int kind) {
        this.kind = kind;
    }

    public abstract void write(ApiRequestBuilder builder, Object value);
}
