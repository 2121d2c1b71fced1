package unnamed;

/**
 * accepts returns a boxed Boolean, so a caller that unboxes it must allow for null.
 */
public interface ValueResolver extends dz0 {

    public abstract Boolean accepts(cr continuation);

    public abstract Object resolve(dp1 target, va0 block, wk1 continuation);
}
