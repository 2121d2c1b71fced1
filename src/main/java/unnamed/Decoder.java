package unnamed;

/** Retrofit Converter. */
public interface Decoder {
    Object decode(Object value);
}
