package unnamed;

/** Firebase datatransport TransportFactory (renamed library internal). */
public interface ClientApi {
    ComponentHolder send(String name, JsonFormat format, Transformer transformer);
}
