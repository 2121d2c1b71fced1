package unnamed;

import java.util.Date;

/**
 * One row of the numbers list; text is the nickname.
 */
public final class NumberItem {
    public int id;
    public String number;
    public Date date;
    public String text;
    public boolean requiresPayment;
}
