/*
 * The clip and source are fixed at construction, while the link URI and extras are set afterwards.
 * The build method returns this same builder, so the result is the builder itself, and a setter
 * called after build changes that result too.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** AndroidX ContentInfoCompat.BuilderCompat31Impl, kept as plain values. */
public class ContentInfoBuilderApi31 implements ContentInfoBuilder {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentInfoBuilderApi31(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
