package unnamed;

/** A registration that can be undone (DisposableHandle). */
public interface DisposableRef {
    void dispose();
}
