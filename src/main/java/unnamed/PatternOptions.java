package unnamed;

/** libphonenumber PhoneNumberDesc (renamed library internal): the national number pattern. */
public class PatternOptions {
    public String regex = "";
}
