package unnamed;

/** Unidentified owner of a buffered sink (renamed library internal). */
public class Pipeline {
    public PipelineBuffer buffer = new PipelineBuffer();
}
