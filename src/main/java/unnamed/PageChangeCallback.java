package unnamed;

/**
 * Page-change listener of the ViewPager stand-in (the library's ViewPager.OnPageChangeListener). On
 * every page change the pager calls onPageScrolled(page, 0f), then onPageScrollStateChanged(0).
 */
public interface PageChangeCallback {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset);
}
