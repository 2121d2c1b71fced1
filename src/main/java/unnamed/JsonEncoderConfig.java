package unnamed;

/** firebase-encoders-json JsonDataEncoderBuilder. */
public class JsonEncoderConfig {
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
