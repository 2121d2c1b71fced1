/*
 * Reads query rows of source, count and time, groups them by source in the shared map, then adds
 * the map's entries to the builder's list and builds the metrics. Any entries already in the map
 * are added too.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Firebase datatransport cursor-to-ClientMetrics reader. */
public class ClientMetricsReader implements StoreFunction {
    public final EventStorage store;
    public final Map perSource;
    public final ClientMetricsBuilder builder;
    public final int kind;

    public ClientMetricsReader(EventStorage store, Map perSource, ClientMetricsBuilder builder, int kind) {
        this.store = store;
        this.perSource = perSource;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        // Rows ("a",3,10), ("a",1,20) and ("b",2,5) give a → [[3,10],[1,20]] and b → [[2,5]]; the
        // int in column 1 is widened to long.
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            List counts = (List) perSource.get(source);
            if (counts == null) {
                counts = new ArrayList();
                perSource.put(source, counts);
            }
            counts.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        builder.logSourceMetricsList.addAll(perSource.entrySet());
        return builder.build();
    }
}
