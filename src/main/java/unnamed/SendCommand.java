package unnamed;

/** Firebase datatransport Event (renamed library internal): payload and priority. */
public class SendCommand {
    public Object a;
    public Object b;

    public SendCommand(Object payload, Priority priority) {
        this.a = payload;
        this.b = priority;
    }
}
