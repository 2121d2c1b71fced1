package unnamed;

/** Producer role of a merged library internal (real rx.Producer). */
public interface HeaderSink extends rx.Producer {
}
