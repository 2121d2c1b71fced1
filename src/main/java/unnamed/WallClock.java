package unnamed;

/** Firebase datatransport WallTimeClock (renamed library internal). */
public class WallClock {
    public WallClock() {
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
