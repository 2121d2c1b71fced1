package unnamed;

public final class SelectorSupplier extends vi0 implements ga0 {

  public final HostFragment source;
  public final int kind;

  public SelectorSupplier(HostFragment source, int kind) {
    super(0);
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object a() {
    int kind = this.kind;
    HostFragment source = this.source;
    switch (kind) {
      case 0:
        return source.L().m();
      case 1:
        return source.L().i();
      case 2:
        return source.L().h();
      default:
        return source;
    }
  }
}
