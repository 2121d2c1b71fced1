/*
 * Checks input against the pattern carried by a PatternOptions.
 */
package unnamed;

/** libphonenumber MatcherApi. */
public interface PatternMatcher {
    boolean matchesPattern(CharSequence input, PatternOptions options);
}
