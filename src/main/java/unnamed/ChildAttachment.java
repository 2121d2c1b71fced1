package unnamed;

/** The link of a child job to its parent (ChildHandle). */
public interface ChildAttachment extends DisposableRef {
}
