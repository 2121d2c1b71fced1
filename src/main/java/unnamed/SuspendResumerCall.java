package unnamed;

public final class SuspendResumerCall extends ScopedTask {

  public final SuspendResumer parent;

  public Object result;
  public int state;

  public PendingJob job;
  public boolean completed;

  public SuspendResumerCall(SuspendResumer parent, ScopedTask completion) {
    super(completion);
    this.parent = parent;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // The sign bit of state is set before re-entering parent.call with this.
    state |= 0x80000000;
    return parent.call(false, this);
  }
}
