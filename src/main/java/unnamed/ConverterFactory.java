package unnamed;

/** Gson instance handed to a converter (constructor argument only). */
public class ConverterFactory {
}
