package unnamed;

import java.util.ArrayList;
import java.util.List;

/** coil Uri helpers. */
public class UriUtils {
    public static List pathSegments(UriSource uri) {
        List segments = new ArrayList();
        if (uri.path != null) {
            for (String s : uri.path.split("/")) {
                if (!s.isEmpty()) {
                    segments.add(s);
                }
            }
        }
        return segments;
    }

    public static String filePath(UriSource uri) {
        return uri.path;
    }
}
