package unnamed;

import android.widget.TextView;

/** emoji2 EmojiTextViewHelper. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
