package unnamed;

public final class ResumableCall2 extends ScopedTask {

  public final SuspendResumer parent2;

  public Object result;
  public int state;

  public PendingJob job;
  public boolean completed;

  public ResumableCall2(SuspendResumer parent, ScopedTask completion) {
    super(completion);
    parent2 = parent;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // The sign bit of state is set before re-entering parent2.call with this.
    state |= 0x80000000;
    return parent2.call(false, this);
  }
}
