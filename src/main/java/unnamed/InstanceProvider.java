package unnamed;

/** javax.inject / Firebase inject Provider (renamed library internal). */
public interface InstanceProvider {
    Object get();
}
