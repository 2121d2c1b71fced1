/*
 * Hands out one of three values from an ActivityBase on each invoke call. The index fixed at
 * construction picks the value, so one class can serve as three separate suppliers.
 */
package unnamed;

import com.zenredex.addnumber.AddNumberActivity;

public final class AddNumberValueProvider extends BaseAction implements ValueSupplier {
    public final int index;
    public final ActivityBase activity;

    public AddNumberValueProvider(ActivityBase activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ActivityBase activityBase = this.activity;
        switch (i) {
            case 0:
                return activityBase.getDefaultFactory();
            case 1:
                return activityBase.getStore();
            // Any index other than 0 or 1, negatives included, falls through to the creation
            // extras.
            default:
                return activityBase.getCreationExtras();
        }
    }
}
