/*
 * Runs a task once, just before the view's next draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** AndroidX OneShotPreDrawListener.add. */
public class PreDrawHelper {
    public static void add(View view, Runnable runnable) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The observer is fetched again, since the first one may no longer be alive.
                // Removing the listener first keeps the task to a single run.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                runnable.run();
                // Returning true lets the frame draw.
                return true;
            }
        });
    }
}
