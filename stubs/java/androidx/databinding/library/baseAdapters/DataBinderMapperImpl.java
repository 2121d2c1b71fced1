// Stand-in for the data-binding library's own mapper,
// androidx.databinding.library.baseAdapters.DataBinderMapperImpl (androidx.databinding AAR, not on
// Maven's class path). It knows no layouts, as the library's baseAdapters module has none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import unnamed.ItemFactory;
import unnamed.LayoutBinding;

public class DataBinderMapperImpl extends ItemFactory {
    public DataBinderMapperImpl() {
    }

    @Override
    public LayoutBinding createHolder(View view, int layoutId) {
        return null;
    }

    @Override
    public int getIndex(String tag) {
        return 0;
    }
}
