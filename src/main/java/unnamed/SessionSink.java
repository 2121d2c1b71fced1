package unnamed;

import android.view.View;

/** Marker of a merged library internal: drawer close request (the name only looks odd). */
public interface SessionSink {
    boolean closeDrawerView(View drawerView);
}
