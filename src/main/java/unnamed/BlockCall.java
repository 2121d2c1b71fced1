/*
 * Holds a two-argument function, its completion object and an integer kind, all fixed at
 * construction.
 */
package unnamed;

/** DataStore updateData's transform lambda. */
public class BlockCall {
    public final Function2 block;
    public final Object completion;
    public final int kind;

    public BlockCall(Function2 block, Object completion, int kind) {
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }
}
