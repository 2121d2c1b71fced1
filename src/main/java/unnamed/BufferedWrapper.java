package unnamed;

import java.io.IOException;

public final class BufferedWrapper extends ResponseSource {

    public final ResponseSource source;
    public final okio.BufferedSource bufferedSource;
    public IOException ioError;

    public BufferedWrapper(ResponseSource source) {
        this.source = source;
        // source() returns a buffered view of source's stream through ExceptionCatchingSource, which is also given this
        // wrapper. close, contentLength and contentType go straight to source.
        ExceptionCatchingSource forwarding = new ExceptionCatchingSource(this, source.source());
        this.bufferedSource = okio.Okio.buffer(forwarding);
    }

    @Override
    public final okio.BufferedSource source() {
        return bufferedSource;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final long contentLength() {
        return this.source.contentLength();
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return this.source.contentType();
    }
}
