package unnamed;

/** A job that can be attached as a child (ChildJob). */
public interface ChildNode {
}
