package unnamed;

/** protobuf-lite ExtensionSchema (renamed library internal). */
public class ExtensionSupport {
}
