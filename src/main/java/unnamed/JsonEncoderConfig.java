package unnamed;

/** firebase-encoders-json JsonDataEncoderBuilder (renamed library internal). */
public class JsonEncoderConfig {
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
