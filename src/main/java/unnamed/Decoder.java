package unnamed;

/** Retrofit Converter (renamed library internal). */
public interface Decoder {
    Object decode(Object value);
}
