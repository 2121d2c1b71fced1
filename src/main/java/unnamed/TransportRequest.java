package unnamed;

/** Firebase CCT CctTransportBackend.HttpRequest. */
public class TransportRequest {
    public Object url;
    public Object body;
    public Object apiKey;
}
