package unnamed;

/** String concatenation helpers. */
public final class MessageText {
    private MessageText() {
    }

    public static String withNumber(int n, String prefix) {
        return prefix + n;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder builder(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }
}
