/*
 * Decodes the bytes of a buffered source into characters with the given charset, forwarding reads
 * to an InputStreamReader over the source's input stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/** OkHttp ResponseBody.BomAwareReader. */
public class CharsetReader extends Reader {
    public final Reader delegate;

    public CharsetReader(okio.BufferedSource source, Charset charset) {
        this.delegate = new InputStreamReader(source.inputStream(), charset);
    }

    @Override
    public int read(char[] buf, int off, int len) throws IOException {
        return delegate.read(buf, off, len);
    }

    @Override
    public void close() throws IOException {
        // Closing the reader closes the InputStreamReader and the stream beneath it.
        delegate.close();
    }
}
