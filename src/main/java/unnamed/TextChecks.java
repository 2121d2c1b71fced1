package unnamed;

import android.util.Patterns;

/** Blank-text check (StringsKt.isBlank) and the app's e-mail check. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isInvalidEmail(String s) {
        return !Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }
}
