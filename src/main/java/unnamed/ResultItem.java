package unnamed;

/**
 * One tab of the results screen: the phone number it shows.
 */
public final class ResultItem {
    public final String value;

    public ResultItem(String value) {
        this.value = value;
    }
}
