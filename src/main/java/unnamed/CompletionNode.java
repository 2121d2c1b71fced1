package unnamed;

/** A completion node of a job (JobNode). */
public interface CompletionNode {
}
