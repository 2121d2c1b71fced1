/*
 * Returns, on each invoke, a value chosen by kind: the activity's store for 0, its creation extras
 * for 1, its default factory for 2, and the fragment itself for any other value. requireActivity
 * is called only for kinds 0–2.
 */
package unnamed;

public final class SelectorSupplier extends BaseAction implements ValueSupplier {

  public final BaseFragment source;
  public final int kind;

  public SelectorSupplier(BaseFragment source, int kind) {
    super(0);
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    BaseFragment source = this.source;
    switch (kind) {
      case 0:
        return source.requireActivity().getStore();
      case 1:
        return source.requireActivity().getCreationExtras();
      case 2:
        return source.requireActivity().getDefaultFactory();
      default:
        return source;
    }
  }
}
