package unnamed;

/** libphonenumber MatcherApi (renamed library internal). */
public interface PatternMatcher {
    boolean matchesPattern(CharSequence input, PatternOptions options);
}
