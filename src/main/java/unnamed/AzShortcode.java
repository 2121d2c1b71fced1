package unnamed;

/** Class-loader anchor of a library internal (the name only looks odd). */
public class AzShortcode {
}
