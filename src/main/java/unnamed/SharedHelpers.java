package unnamed;

/** Shared static helpers: the job-state unboxing (runtime) and the app's members. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A completed state is stored as the value itself. */
    public static Object unboxState(Object state) {
        return state;
    }

    /** Signed out: back to the welcome screen as a new task. */
    public static void handleSignedOut(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(context, com.zenredex.welcome.WelcomeActivity.class);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Today's date in the given zone (the default zone when null); toString gives yyyy-MM-dd. */
    public static Object currentDateIn(String timezone) {
        java.time.ZoneId zone = timezone != null ? java.time.ZoneId.of(timezone) : java.time.ZoneId.systemDefault();
        return java.time.LocalDate.now(zone);
    }
}
