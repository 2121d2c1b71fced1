package unnamed;

/** Firebase datatransport TransportScheduleCallback. */
public interface ScheduleCallback {
}
