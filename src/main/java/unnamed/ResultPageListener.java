package unnamed;

import com.zenredex.resultsa.ResultActivity;

/**
 * Follows the pager: a new page selects its tab and loads that number's records.
 */
public final class ResultPageListener implements PageChangeCallback {
    public final ResultActivity activity;

    public ResultPageListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
        ResultActivity a = this.activity;
        if (position != a.currentPage && position < a.resultItems.size()) {
            a.currentPage = position;
            a.selectTab(position);
            a.onResultItemSelected(position, position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
