// Stand-in for AndroidX PagerAdapter (androidx.viewpager:viewpager AAR). pagerObserver is the
// library's mViewPagerObserver (set by the ViewPager stand-in) and dataSetObservable its mObservable;
// both are public because the app reads them directly.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public DataSetObserver pagerObserver;
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        synchronized (this) {
            if (pagerObserver != null) {
                pagerObserver.onChanged();
            }
        }
        dataSetObservable.notifyChanged();
    }
}
