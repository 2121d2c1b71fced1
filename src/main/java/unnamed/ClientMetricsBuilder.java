package unnamed;

import java.util.List;

/** Firebase datatransport ClientMetrics.Builder (renamed library internal). */
public class ClientMetricsBuilder {
    public String a;
    public Object b;
    public List c;
    public Object d;

    public ClientMetricsBuilder() {
    }

    public ClientMetrics build() {
        return new ClientMetrics(a, b, c, d);
    }
}
