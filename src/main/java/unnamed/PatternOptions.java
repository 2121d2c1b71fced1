package unnamed;

/** libphonenumber PhoneNumberDesc: the national number pattern. */
public class PatternOptions {
    public String regex = "";
}
