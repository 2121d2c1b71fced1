package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Play Core Task: keeps its completion listeners. */
public class CompletionTask {
    public final List<ServiceTaskListener> listeners = new ArrayList<>();

    public void addListener(ServiceTaskListener listener) {
        listeners.add(listener);
    }
}
