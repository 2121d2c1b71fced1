/*
 * Immutable settings: two long delays and a raw set of flags.
 */
package unnamed;

import java.util.Set;

/** Firebase datatransport SchedulerConfig.ConfigValue. */
public class PriorityConfig {
    /**
     * Set once in the constructor, as are the other two fields.
     */
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
