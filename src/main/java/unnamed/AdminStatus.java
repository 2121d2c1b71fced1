/*
 * The two outcomes the administrator state can carry; the initial state has neither.
 */
package unnamed;

public enum AdminStatus {
    DISPLAY_SUCCESS,
    ERROR
}
