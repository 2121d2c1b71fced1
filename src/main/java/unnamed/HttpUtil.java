/*
 * Trims whitespace, shares an empty byte array and tells which HTTP methods may carry a body.
 */
package unnamed;

/** StringsKt.trim. */
public final class HttpUtil {
    private HttpUtil() {
    }

    public static CharSequence trim(String s) {
        // E.g. " ab " stops at start 1 and end 2 and returns "ab"; an empty string returns empty.
        int start = 0;
        int end = s.length() - 1;
        while (start <= end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(s.charAt(end))) {
            end--;
        }
        return s.subSequence(start, end + 1);
    }

    /** okhttp Util.EMPTY_BYTE_ARRAY. */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /** okhttp HttpMethod.permitsRequestBody. */
    public static boolean permitsRequestBody(String method) {
        // Case-sensitive: only exact GET and HEAD are refused.
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
