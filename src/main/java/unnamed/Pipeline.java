package unnamed;

/** Unidentified owner of a buffered sink. */
public class Pipeline {
    public PipelineBuffer buffer = new PipelineBuffer();
}
