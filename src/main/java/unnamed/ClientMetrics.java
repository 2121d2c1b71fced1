/*
 * Holds four values, fixed at construction, that are built by ClientMetricsBuilder.
 */
package unnamed;

/** Firebase datatransport ClientMetrics. */
public class ClientMetrics {
    public static final int DEFAULT = 0;

    public final String appNamespace;
    public final Object window;
    /**
     * The list passed in is kept, not copied, so later changes to it show through.
     */
    public final java.util.List logSourceMetrics;
    public final Object globalMetrics;

    public ClientMetrics(String appNamespace, Object window, java.util.List logSourceMetrics, Object globalMetrics) {
        this.appNamespace = appNamespace;
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
    }
}
