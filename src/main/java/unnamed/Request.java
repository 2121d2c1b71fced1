/*
 * Request defaults: EXACT precision, an enabled cache policy and empty insertion-ordered extras
 * and options maps; for an option with no value, RequestOptions returns the key's default.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** coil ImageRequest. */
public class Request {
    public Precision precision = Precision.EXACT;
    public CachePolicy policy = CachePolicy.ENABLED;
    public Map extras = new LinkedHashMap();
    public Map options = new LinkedHashMap();
}
