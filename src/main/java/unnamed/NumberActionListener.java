/*
 * Callbacks for numbers list actions: sync, retry, refresh and row clicks.
 */
package unnamed;

public interface NumberActionListener {
    void syncNumbers();

    void onRetry();

    void refresh();

    void onNumberClicked(int id, int position);
}
