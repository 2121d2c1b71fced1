/*
 * Single-method contract through which callers ask the implementer to refresh.
 */
package unnamed;

public interface RefreshController {
    void refresh();
}
