package unnamed;

/** Firebase datatransport SchedulerConfig.Flag (renamed library internal). */
public enum SchedulingFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
