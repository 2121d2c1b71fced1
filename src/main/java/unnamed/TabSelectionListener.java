package unnamed;

/**
 * Tab selection listener of the TabLayout stand-in (the library's TabLayout.OnTabSelectedListener).
 */
public interface TabSelectionListener {
    void onTabSelected(TabEntry tab);

    void onTabUnselected(TabEntry tab);

    void onTabReselected(TabEntry tab);
}
