package unnamed;

/** okio Path.toPath (renamed library internal). */
public class PathUtils {
    public static Object toPath(String path) {
        return path;
    }
}
