package unnamed;

/** Firebase datatransport SchedulerConfig.Flag. */
public enum SchedulingFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
