package unnamed;

/** Unidentified buffered sink (renamed library internal). */
public class PipelineBuffer {
    public void flush() {
    }
}
