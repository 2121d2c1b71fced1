/*
 * Immutable holder for an intent sender, its fill-in intent, a request code and flags, each set
 * once by the constructor.
 */
package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelablePendingIntent {
    public final android.content.IntentSender intentSender;
    public final android.content.Intent intent;
    public final int requestCode, flags;
    public ParcelablePendingIntent(android.content.IntentSender intentSender, android.content.Intent intent, int requestCode, int flags) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }
}
