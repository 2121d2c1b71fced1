package unnamed;

public final class ResultSession {
    public static int selectedSection;
}
