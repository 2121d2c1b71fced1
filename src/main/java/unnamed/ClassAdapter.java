/*
 * Stores each written value in the builder's context as the instance for the class given at
 * construction.
 */
package unnamed;

public final class ClassAdapter extends TypeAdapterBase {
    public final Class clazz;

    public ClassAdapter(Class clazz) {
        super(0);
        this.clazz = clazz;
    }

    @Override
    public void write(ApiRequestBuilder out, Object value) {
        out.context.putInstance(clazz, value);
    }
}
