/*
 * Ties a country spinner to a phone number field. The spinner gets one label per CountryCodes
 * entry in list order, so a spinner position doubles as a CountryCodes index. setCountry keeps the
 * stored country, the field's dial prefix and the spinner in step. parseNumber uses the stored
 * country as the default region.
 */
package unnamed;

import android.app.Activity;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The phone field of the add-number screen: a country spinner (one entry per CountryCodes row)
 * and the number input.
 */
public final class PhoneInputController {
    public final Object flagSpinner;
    public final Object inputLayout;
    public final Object textWatcher;
    public final Object phoneUtil;
    public String country;

    public PhoneInputController(Activity activity, Spinner flagSpinner, TextInputLayout inputLayout) {
        this.flagSpinner = flagSpinner;
        this.inputLayout = inputLayout;
        this.phoneUtil = PhoneNumberUtil.getInstance();
        this.country = "";
        ArrayList labels = new ArrayList();
        for (Object entry : CountryCodes.countryCodes) {
            CountryCode code = (CountryCode) entry;
            // Labels take the form "+dialCode ISO". A dial code of 44 with the iso "gb" gives "+44
            // GB".
            labels.add("+" + code.dialCode + " " + code.isoCode.toUpperCase(Locale.US));
        }
        flagSpinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, labels));
        PhoneNumberFormattingTextWatcher watcher = new PhoneNumberFormattingTextWatcher();
        this.textWatcher = watcher;
        // The formatting watcher is attached only when the layout exists and has an edit text.
        EditText editText = inputLayout != null ? inputLayout.getEditText() : null;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Case-insensitive search. The first match wins, and -1 means the iso is not listed.
     */
    private static int indexOf(String iso) {
        for (int i = 0; i < CountryCodes.countryCodes.size(); i++) {
            if (((CountryCode) CountryCodes.countryCodes.get(i)).isoCode.equalsIgnoreCase(iso)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isDialPrefix(String text) {
        for (Object entry : CountryCodes.countryCodes) {
            // True only for an exact "+code" of some entry, for example "+1" but not "+1 5".
            if (text.equals("+" + ((CountryCode) entry).dialCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the country and keeps the field and the spinner agreeing: a field that holds nothing
     * or nothing but another dial prefix gets the country's prefix, and the spinner moves to the
     * country unless it already shows one of the same dial code, which then stays the country.
     */
    public final void setCountry(String iso) {
        // Null is stored as an empty string. An unlisted iso is still stored, while the field and
        // spinner stay untouched.
        this.country = iso == null ? "" : iso;
        int index = indexOf(this.country);
        if (index < 0) {
            return;
        }
        int dialCode = ((CountryCode) CountryCodes.countryCodes.get(index)).dialCode;
        String prefix = "+" + dialCode;
        EditText editText = this.inputLayout != null ? ((TextInputLayout) this.inputLayout).getEditText() : null;
        if (editText != null) {
            String text = editText.getText().toString();
            // With a prefix of "+1", an empty field or "+44" becomes "+1". A typed number is kept,
            // and so is "+12", because it starts with "+1".
            if ((text.isEmpty() || isDialPrefix(text)) && !text.startsWith(prefix)) {
                editText.setText(prefix);
                editText.setSelection(editText.getText().length());
            }
        }
        Spinner spinner = (Spinner) this.flagSpinner;
        int shown = spinner.getSelectedItemPosition();
        // A selected row with the same dial code keeps its place and its iso becomes the country,
        // so countries that share a code don't make the spinner jump.
        if (shown >= 0 && ((CountryCode) CountryCodes.countryCodes.get(shown)).dialCode == dialCode) {
            this.country = ((CountryCode) CountryCodes.countryCodes.get(shown)).isoCode;
        } else {
            spinner.setSelection(index);
        }
    }

    /**
     * Runs setCountry, then moves the spinner to this iso's row even where setCountry had kept
     * another row with the same code.
     */
    public final void selectCountry(String iso) {
        setCountry(iso);
        int index = indexOf(iso);
        if (index >= 0) {
            ((Spinner) this.flagSpinner).setSelection(index);
        }
    }

    public final String getNumber() {
        EditText editText = this.inputLayout != null ? ((TextInputLayout) this.inputLayout).getEditText() : null;
        // Returns the text as shown, including any separators the watcher inserted, or an empty
        // string when there is no edit text.
        return editText != null ? editText.getText().toString() : "";
    }

    public final Phonenumber.PhoneNumber parseNumber(String number) throws NumberParseException {
        // The stored country, upper-cased, is the default region for numbers written without a
        // leading plus. Failures surface as NumberParseException.
        return ((PhoneNumberUtil) this.phoneUtil).parse(number, this.country.toUpperCase(Locale.US));
    }
}
