package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Data-binding InnerLayoutIdLookup: layout tag to layout id. */
public class LayoutIdLookup {
    public static final Map keys = new HashMap();

    static {
        keys.put("layout/add_payment_fragment_0", com.wmwm.whatlog.R.layout.add_payment_fragment);
    }
}
