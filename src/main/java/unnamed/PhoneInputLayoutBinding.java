package unnamed;

/** Firebase CCT CctTransportBackend.HttpRequest (renamed library internal; the name is misleading and stays). */
public class PhoneInputLayoutBinding {
    public Object url;
    public Object body;
    public Object apiKey;
}
