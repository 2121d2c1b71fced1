/*
 * Task that, while holding the connector's lock, registers its completion source with a
 * ServiceConnector and then asks the connector to connect for the given request. A
 * ServiceTaskListener built with mode 11, the connector and the source is attached to the source's
 * task. connectCount counts every connect request.
 */
package unnamed;

public final class ServiceConnectTask extends ServiceTask {
    public final CompletionSource taskSource;
    public final ServiceRequest request;
    public final ServiceConnector connector;

    public ServiceConnectTask(ServiceConnector connector, CompletionSource outerSource, CompletionSource taskSource, ServiceRequest request) {
        super(outerSource);
        this.taskSource = taskSource;
        this.request = request;
        this.connector = connector;
    }

    @Override
    public final void execute() {
        // Holding the connector lock keeps the pending-task list update, the listener registration
        // and the connect call together, with no other task on the same connector in between.
        synchronized (this.connector.lock) {
            ServiceConnector serviceConnector = this.connector;
            CompletionSource source = this.taskSource;
            serviceConnector.pendingTasks.add(source);
            source.task.addListener(new ServiceTaskListener(serviceConnector, 11, source));
            // getAndIncrement returns the old count, so the message is logged from the second call
            // on, and connect is still invoked every time.
            if (this.connector.connectCount.getAndIncrement() > 0) {
                this.connector.logger.debug("Already connected to the service.");
            }
            ServiceConnector.connect(this.connector, this.request);
        }
    }
}
