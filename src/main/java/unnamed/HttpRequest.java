/*
 * Holds an HTTP request's URL, method, headers, body and tag map in final fields set once by the
 * constructor.
 */
package unnamed;

import java.util.Map;

/** OkHttp Request. */
public class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final HeaderList headers;
    public final RequestBody body;
    public final Map tags;

    public HttpRequest(HttpUrl url, String method, HeaderList headers, RequestBody body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
