/*
 * Carries an HTTP call's status code, redirect URL and next-request time in milliseconds, all
 * fixed at construction.
 */
package unnamed;

import java.net.URL;

/** Firebase CCT CctTransportBackend.HttpResponse. */
public class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
