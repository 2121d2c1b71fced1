package unnamed;

/** Firebase CCT CctTransportBackend (renamed library internal): its data encoder. */
public class TransportConfig {
    public TypedHolder dataEncoder;
}
