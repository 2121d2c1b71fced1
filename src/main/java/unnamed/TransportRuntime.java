package unnamed;

/** Firebase datatransport TransportRuntime (renamed library internal). */
public class TransportRuntime {
    public WallClock a = new WallClock();
    public WallClock b = new WallClock();
    public DefaultScheduler c;
}
