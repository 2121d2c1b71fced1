package unnamed;

/** Told when the fragment back stack changes. */
public interface OnBackStackChangedListener {
    void onBackStackChanged();
}
