package unnamed;

/** javax.inject / Firebase inject Provider. */
public interface InstanceProvider {
    Object get();
}
