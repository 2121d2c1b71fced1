/*
 * Keeps an EditText together with a maximum emoji count; it only stores the two values.
 */
package unnamed;

import android.widget.EditText;

/** emoji2 EmojiEditTextHelper. */
public class EditTextHelper {
    public final EditText editText;
    public final int maxEmojiCount;

    public EditTextHelper(EditText editText, int maxEmojiCount) {
        this.editText = editText;
        this.maxEmojiCount = maxEmojiCount;
    }
}
