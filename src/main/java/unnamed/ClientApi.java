/*
 * Takes a name, a format and a transformer, and returns a ComponentHolder.
 */
package unnamed;

/** Firebase datatransport TransportFactory. */
public interface ClientApi {
    ComponentHolder send(String name, JsonFormat format, Transformer transformer);
}
