/*
 * Outcome states that an edit request can report to the screen.
 */
package unnamed;

public enum EditNumberStatus {
    DISPLAY_ERROR,
    DONE
}
