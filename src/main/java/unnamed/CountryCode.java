package unnamed;

/**
 * One row of CountryCodes: dialling prefix without '+' and lower-case ISO 3166 code.
 */
public final class CountryCode {
    public final int dialCode;
    public final String isoCode;

    public CountryCode(int dialCode, String isoCode) {
        this.dialCode = dialCode;
        this.isoCode = isoCode;
    }
}
