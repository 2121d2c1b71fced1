/*
 * Collects the four ClientMetrics values in public fields, which callers set directly before
 * calling build.
 */
package unnamed;

import java.util.List;

/** Firebase datatransport ClientMetrics.Builder. */
public class ClientMetricsBuilder {
    public String appNamespace;
    public Object window;
    /**
     * Must be non-null before ClientMetricsReader adds to it, and build passes on this same list.
     */
    public List logSourceMetricsList;
    public Object globalMetrics;

    public ClientMetricsBuilder() {
    }

    public ClientMetrics build() {
        return new ClientMetrics(appNamespace, window, logSourceMetricsList, globalMetrics);
    }
}
