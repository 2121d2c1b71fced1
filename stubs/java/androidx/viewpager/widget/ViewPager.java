// Stand-in for AndroidX ViewPager (androidx.viewpager:viewpager, an AAR that Maven can't put on the
// class path). A platform FrameLayout that shows the adapter's current page only: it instantiates
// that page and destroys the one it leaves. On every page change it calls, for each listener in
// mOnPageChangeListeners (public here, the app fills it directly), onPageScrolled(page, 0f) and then
// onPageScrollStateChanged(0). There is no swiping: the tabs drive the pager.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.PageChangeCallback;

public class ViewPager extends FrameLayout {
    public ArrayList mOnPageChangeListeners;
    public PagerAdapter adapter;
    public int currentItem;
    public int shownItem = -1;
    public Object shownObject;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            hidePage();
            adapter.pagerObserver = null;
        }
        adapter = newAdapter;
        currentItem = 0;
        if (newAdapter != null) {
            newAdapter.pagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    showPage(true);
                }
            };
            if (newAdapter.getCount() > 0) {
                showPage(false);
                dispatchPageChanged(currentItem);
            }
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            currentItem = 0;
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && shownObject != null) {
            return;
        }
        currentItem = item;
        showPage(false);
        dispatchPageChanged(item);
    }

    /** Shows the current page; after a data change it is rebuilt even if it is the same page. */
    private void showPage(boolean dataChanged) {
        int count = adapter.getCount();
        int item = Math.max(0, Math.min(currentItem, count - 1));
        boolean moved = item != currentItem;
        currentItem = item;
        if (!dataChanged && shownObject != null && shownItem == item) {
            return;
        }
        hidePage();
        if (count > 0) {
            shownItem = item;
            shownObject = adapter.instantiateItem(this, item);
        }
        if (moved && count > 0) {
            dispatchPageChanged(item);
        }
    }

    private void hidePage() {
        if (shownObject != null) {
            adapter.destroyItem(this, shownItem, shownObject);
        }
        shownObject = null;
        shownItem = -1;
    }

    private void dispatchPageChanged(int item) {
        if (mOnPageChangeListeners == null) {
            return;
        }
        for (Object listener : new ArrayList<Object>(mOnPageChangeListeners)) {
            ((PageChangeCallback) listener).onPageScrolled(item, 0f);
            ((PageChangeCallback) listener).onPageScrollStateChanged(0);
        }
    }
}
