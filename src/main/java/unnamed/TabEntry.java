package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * One tab of the TabLayout stand-in (the library's TabLayout.Tab). position is -1 until the tab is
 * added to its layout.
 */
public final class TabEntry {
    public int position = -1;
    public TabLayout owner;
    public TabLayout.TabView view;
    public CharSequence text;

    public TabEntry setText(CharSequence text) {
        this.text = text;
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public void select() {
        owner.selectTab(this);
    }
}
