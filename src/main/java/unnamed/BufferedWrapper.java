package unnamed;

import java.io.IOException;

public final class BufferedWrapper extends v71 {

    public final v71 source;
    public final d31 bufferedSource;
    public IOException ioError;

    public BufferedWrapper(v71 source) {
        this.source = source;
        // W() returns a buffered view of source's stream through uf, which is also given this
        // wrapper. close, t and y go straight to source.
        uf forwarding = new uf(this, source.W());
        this.bufferedSource = new d31(forwarding);
    }

    @Override
    public final ih W() {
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
    public final cp0 y() {
        return this.source.y();
    }
}
