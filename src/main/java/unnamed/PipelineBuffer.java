package unnamed;

/** Unidentified buffered sink. */
public class PipelineBuffer {
    public void flush() {
    }
}
