package unnamed;

/** Firebase datatransport Event: payload and priority. */
public class SendCommand {
    public Object payload;
    public Object priority;

    public SendCommand(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
