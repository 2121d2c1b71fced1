package unnamed;

/**
 * Step of the drawer header state: NONE until the stored user has been read, then SHOW_USER.
 */
public enum DrawerFlowStep {
    NONE,
    SHOW_USER
}
