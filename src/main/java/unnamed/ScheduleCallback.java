package unnamed;

/** Firebase datatransport TransportScheduleCallback (renamed library internal). */
public interface ScheduleCallback {
}
