package unnamed;

import java.util.ArrayDeque;

/** DataStore write actor: queues update messages. */
public class WriteActor {
    public final ArrayDeque<Task> messages = new ArrayDeque<>();

    public void enqueue(Task task) {
        messages.add(task);
    }
}
