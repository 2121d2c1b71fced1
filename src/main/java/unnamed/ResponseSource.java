/*
 * Response body base; subclasses supply the source, length, content type and close, and charset
 * derives from the content type.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** OkHttp ResponseBody. */
public abstract class ResponseSource {
    public CharsetReader reader;

    public ResponseSource() {
    }

    public abstract okio.BufferedSource source();

    public abstract long contentLength();

    public abstract okhttp3.MediaType contentType();

    public abstract void close();

    public Charset charset() {
        okhttp3.MediaType type = contentType();
        // UTF-8 is used when there is no content type and, through charset's default argument,
        // when the type names no charset.
        return type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
    }
}
