/*
 * Keeps a one-slot panel array; dismissPanel and handleKeyEvent do nothing, and key events are
 * never handled.
 */
package unnamed;

import android.view.KeyEvent;

/** AppCompat AppCompatDelegateImpl panel handling. */
public class PanelDelegate {
    public final Object[] panels = new Object[1];

    public void dismissPanel(Object panel, boolean doCallback) {
    }

    /**
     * Only id 0 can return a panel; a negative id throws ArrayIndexOutOfBoundsException.
     */
    public Object getPanel(int featureId) {
        return featureId < panels.length ? panels[featureId] : null;
    }

    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }
}
