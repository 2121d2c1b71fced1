package unnamed;

/** Gson error report: always throws, as the library does. */
public class ErrorLogger {
    public static void log(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
