/*
 * Callbacks a result screen exposes, with items addressed by section and index.
 */
package unnamed;

public interface ResultActions {
    void onClose();

    void refresh();

    void notifyDataChanged();

    void onResultItemSelected(int section, int index);

    void selectTab(int index);
}
