package unnamed;

import android.view.View;

/** AndroidX ViewCompat.performReceiveContent: nothing consumes the content. */
public class ContentInfoUtils {
    public static Object performReceiveContent(View view, Object payload) {
        return payload;
    }
}
