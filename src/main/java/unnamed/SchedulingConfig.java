/*
 * Pairs a wall clock with a raw map of values, both fixed at construction.
 */
package unnamed;

import java.util.Map;

/** Firebase datatransport SchedulerConfig. */
public class SchedulingConfig {
    public final WallClock clock;
    public final Map values;

    public SchedulingConfig(WallClock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
