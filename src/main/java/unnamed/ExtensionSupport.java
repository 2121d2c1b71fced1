package unnamed;

/** protobuf-lite ExtensionSchema. */
public class ExtensionSupport {
}
