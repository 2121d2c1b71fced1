package unnamed;

/** Firebase datatransport TransportRuntime. */
public class TransportRuntime {
    public WallClock eventClock = new WallClock();
    public WallClock uptimeClock = new WallClock();
    public DefaultScheduler scheduler;
}
