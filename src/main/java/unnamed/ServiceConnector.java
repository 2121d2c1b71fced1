/*
 * Holds the shared state of a service connection: a lock, pending tasks, a connect counter, a
 * logger and queued requests. connect only appends a request to the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Play Core service connection manager. */
public class ServiceConnector {
    public final Object lock = new Object();
    public final List pendingTasks = new ArrayList();
    public final AtomicInteger connectCount = new AtomicInteger();
    public ServiceLogger logger = new ServiceLogger("PlayCore");
    public final List<ServiceRequest> requests = new ArrayList<>();

    public static void connect(ServiceConnector connector, ServiceRequest request) {
        connector.requests.add(request);
    }
}
