package unnamed;

import java.io.IOException;

public final class BufferedWrapper extends ResponseSource {

    public final ResponseSource source;
    public final okio.BufferedSource bufferedSource;
    public IOException ioError;

    public BufferedWrapper(ResponseSource source) {
        this.source = source;
        // W() returns a buffered view of source's stream through uf, which is also given this
        // wrapper. close, t and y go straight to source.
        ExceptionCatchingSource forwarding = new ExceptionCatchingSource(this, source.W());
        this.bufferedSource = okio.Okio.buffer(forwarding);
    }

    @Override
    public final okio.BufferedSource W() {
        return bufferedSource;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final long t() {
        return this.source.t();
    }

    @Override
    public final okhttp3.MediaType y() {
        return this.source.y();
    }
}
