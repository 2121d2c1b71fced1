package unnamed;

/** Firebase datatransport WallTimeClock. */
public class WallClock {
    public WallClock() {
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
