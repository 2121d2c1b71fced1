package unnamed;

import android.app.Application;

/** What a view model factory may use: the application. */
public class CreationExtras {
    public Application application;

    public CreationExtras(Application application) {
        this.application = application;
    }
}
