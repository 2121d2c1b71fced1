package unnamed;


/** Library parcelable read by ParcelCreatorSwitch (AndroidX/Material/FCM internal; compile-only). */
public class ParcelableSettings {
    /**
     * The constructor sets only mode. The other ints stay 0.
     */
    public int mode, maxWidth, minWidth, minHeight, resourceId, flags;
    /**
     * Boxed fields start null, so null can mark a value as unset, distinct from 0.
     */
    public Integer backgroundColor, textColor, textAppearanceId, shapeAppearanceId, shapeOverlayId, textShapeAppearanceId, textShapeOverlayId, gravity, horizontalOffset, verticalOffset, horizontalTextOffset, verticalTextOffset, extraHorizontalOffset, extraVerticalOffset, largeFontOffset, horizontalPadding, verticalPadding, textGravity;
    public String label, title, subtitle;
    /**
     * Null until assigned, like the strings and locale.
     */
    public Boolean visible, autoAdjust;
    public java.util.Locale locale;
    public ParcelableSettings(int mode) {
        this.mode = mode;
    }
}
