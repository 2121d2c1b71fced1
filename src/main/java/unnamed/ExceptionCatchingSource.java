/*
 * Forwards reads to the wrapped source. When a read throws IOException, it records the exception
 * in the owner's ioError before rethrowing, so the owner can later tell that reading the body
 * failed.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/** Retrofit ExceptionCatchingResponseBody's forwarding source. */
public class ExceptionCatchingSource extends ForwardingSource {
    public final BufferedWrapper owner;

    public ExceptionCatchingSource(BufferedWrapper owner, Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            owner.ioError = e;
            throw e;
        }
    }
}
