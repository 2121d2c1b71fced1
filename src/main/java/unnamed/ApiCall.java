/*
 * Carries, in untyped final fields set once by the constructor, a request spec, the service
 * instance, the call arguments, a call source and a result converter.
 */
package unnamed;

/** Retrofit OkHttpCall. */
public class ApiCall {
    public final Object requestSpec;
    public final Object instance;
    public final Object[] args;
    public final Object callSource;
    public final Object resultConverter;

    public ApiCall(Object requestSpec, Object instance, Object[] args, Object callSource, Object resultConverter) {
        this.requestSpec = requestSpec;
        this.instance = instance;
        this.args = args;
        this.callSource = callSource;
        this.resultConverter = resultConverter;
    }
}
