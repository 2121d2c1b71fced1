package unnamed;

/** Gson instance handed to a converter (renamed library internal; constructor argument only). */
public class ConverterFactory {
}
