/*
 * Mutable prefix-parse result: length, found flag and country.
 */
package unnamed;

/**
 * Result of PhoneNumberTextWatcher.parsePrefix.
 */
public final class PrefixMatch {
    public int prefixLength;
    public boolean found;
    public String country;
}
