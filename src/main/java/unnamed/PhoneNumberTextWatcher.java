/*
 * Keeps phone input in step with a PhoneInputController. After each edit, a leading "00" is
 * rewritten as "+", and if the text then starts with a known dial code, the controller's country
 * is set. On each change, the controller's number is formatted in international style and written
 * into textView with its dial-code prefix removed. parsePrefix is the matcher shared by both
 * paths. prefixLength remembers the last matched prefix between calls, and formatting blocks
 * re-entry while the editable is being rewritten.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public final class PhoneNumberTextWatcher implements TextWatcher {

    /**
     * True only while afterTextChanged runs. The replace call fires the watcher again, and this
     * flag makes that nested call return at once.
     */
    public boolean formatting;
    public final PhoneInputController formatter;
    /**
     * Length of the last matched dial-code prefix, counting the '+', or -1 when none is known.
     * onTextChanged reuses it when the current text no longer matches.
     */
    public int prefixLength;
    public final TextView textView;

    public PhoneNumberTextWatcher(TextView textView, PhoneInputController phoneinputcontroller) {
        this.textView = textView;
        this.formatter = phoneinputcontroller;
        this.prefixLength = -1;
    }

    /**
     * Scans CountryCodes.countryCodes in list order and takes the first dial code that follows a
     * leading '+' with at least one character after it. For example, "+4412" against dial code 44
     * matches "44", so prefixLength becomes 3 and country becomes that entry's ISO code. With no
     * match, country stays the default locale's country. The string must not be empty because
     * charAt(0) is read, and both callers check its length first.
     */
    public static PrefixMatch parsePrefix(String s) {
        PrefixMatch match = new PrefixMatch();
        match.prefixLength = -1;
        match.found = false;
        String country = Locale.getDefault().getCountry();
        country.getClass();
        match.country = country;
        if (s.charAt(0) == '+') {
            int size = CountryCodes.countryCodes.size();
            for (int i = 0; i < size; ++i) {
                CountryCode countrycode = (CountryCode) CountryCodes.countryCodes.get(i);
                String code = String.valueOf(countrycode.dialCode);
                if (s.length() > code.length() && s.substring(1, code.length() + 1).equals(code)) {
                    match.found = true;
                    match.prefixLength = code.length() + 1;
                    match.country = countrycode.isoCode;
                    break;
                }
            }
        }
        return match;
    }

    @Override
    public final synchronized void afterTextChanged(Editable editable) {
        editable.getClass();
        if (formatting) {
            return;
        }
        formatting = true;
        if (editable.toString().length() > 0) {
            boolean startsWithZeros = StringChecks.startsWith(editable.toString(), "00", false);
            // When StringChecks.startsWith reports the "00" match, the first two characters become '+', so "0044"
            // turns into "+44".
            if (startsWithZeros) {
                editable.replace(0, 2, "+");
            }
            // Parsing runs after the replacement, so "0044..." is matched as "+44...". The country
            // is changed only on a match.
            PrefixMatch match = parsePrefix(editable.toString());
            if (match.found) {
                formatter.setCountry(match.country);
            }
        }
        formatting = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        charSequence.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        text.getClass();
        String formattedText;
        PhoneInputController formatter = this.formatter;
        try {
            // The controller's current number is formatted, not the text argument. If that number
            // can't be parsed, the raw number is used instead.
            Phonenumber.PhoneNumber number = formatter.parseNumber(formatter.getNumber());
            PhoneNumberUtil phoneUtil = (PhoneNumberUtil) formatter.phoneUtil;
            formattedText = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            formattedText = formatter.getNumber();
        }
        String result;
        result = "";
        if (formattedText != null) {
            result = formattedText;
        }

        if (result.length() > 0) {
            PrefixMatch match = parsePrefix(result.toString());
            // On a match the prefix length is remembered and that many characters are cut. For
            // example, "+44 20 7183" loses 3 characters and becomes " 20 7183".
            if (match.found) {
                this.prefixLength = match.prefixLength;
                if (result.length() > match.prefixLength) {
                    result = result.subSequence(match.prefixLength, result.length()).toString();
                } else {
                    result = "";
                }
            } else {
                // Without a match, the previously remembered prefix length is cut. If the text is
                // now shorter than that length, the prefix is forgotten and nothing is shown.
                int prefix = this.prefixLength;
                if (prefix != -1) {
                    if (result.length() >= prefix) {
                        result = result.subSequence(this.prefixLength, result.length()).toString();
                    } else {
                        this.prefixLength = -1;
                        result = "";
                    }
                } else if (result.charAt(0) != '0' && result.charAt(0) != '+') {
                    if (ObjectEquality.areEqual(result.toString(), "00") || ObjectEquality.areEqual(result.toString(), "+0")) {
                        String tail;
                        if (result.length() > 2) {
                            tail = result.subSequence(2, result.length()).toString();
                        } else {
                            tail = "";
                        }

                        result = tail;
                    } else {
                        result = result.toString();
                    }
                } else if (result.length() > 1) {
                    result = result.subSequence(1, result.length()).toString();
                } else {
                    result = "";
                }
            }
        }

        if (this.textView != null) {
            this.textView.setText(result);
        }

    }
}
