/*
 * Forwards a country spinner choice to the add-number screen's phone input, using the selected
 * position as an index into CountryCodes.countryCodes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenredex.addnumber.AddNumberActivity;

/**
 * Country spinner of the add-number screen.
 */
public final class ActivityItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final AddNumberActivity activity;

    public ActivityItemSelectedListener(int kind, AddNumberActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The spinner's items must be in the same order as CountryCodes.countryCodes, otherwise
        // the wrong ISO code is set.
        this.activity.getPhoneInputLayout().setCountry(((CountryCode) CountryCodes.countryCodes.get(position)).isoCode);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
