package unnamed;

/** Firebase CCT CctTransportBackend: its data encoder. */
public class TransportConfig {
    public TypedHolder dataEncoder;
}
