package android.wmwh.com.payments;

import android.util.SparseIntArray;
import android.view.View;

import com.wmwm.whatlog.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddPaymentFragmentBindingImpl;
import unnamed.ArgumentErrors;
import unnamed.Failures;
import unnamed.ItemFactory;
import unnamed.LayoutBinding;
import unnamed.LayoutIdLookup;

/**
 * Maps this module's data-binding layouts to binding classes; layouts it does not know are left to
 * the mappers returned by getItems().
 */
public class DataBinderMapperImpl extends ItemFactory {
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.add_payment_fragment, 1);
    }

    @Override
    public final List<ItemFactory> getItems() {
        final ArrayList<ItemFactory> builders = new ArrayList<ItemFactory>(1);
        builders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return builders;
    }

    @Override
    public final LayoutBinding createHolder(final View view, final int layoutId) {
        // SparseIntArray.get returns 0 for an unknown layout id, so any layout not in the table
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                Failures.raise("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1:
                        // Only this exact tag is accepted; any other non-null tag is reported
                        // through ArgumentErrors.invalid, and null is returned.
                        if("layout/add_payment_fragment_0".equals(tag)) {
                            return new AddPaymentFragmentBindingImpl(view);
                        }
                        ArgumentErrors.invalid(tag, "The tag for add_payment_fragment is invalid. Received: ");
                        return null;
                }
            }
        }
        return null;
    }

    @Override
    public final int getIndex(String tag) {
        // An unknown tag yields 0, the same value createHolder treats as "not mapped".
        Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
        return tmpVal == null?0:tmpVal;
    }
}
