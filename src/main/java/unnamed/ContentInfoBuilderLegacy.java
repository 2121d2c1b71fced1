/*
 * Unlike the API 31 builder, every field is mutable and starts empty: null references and source
 * 0. The build method returns this same object, so the result stays tied to later setter calls.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** AndroidX ContentInfoCompat.BuilderCompatImpl. */
public class ContentInfoBuilderLegacy implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentInfoBuilderLegacy() {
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
