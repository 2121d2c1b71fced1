package unnamed;

/** OkHttp HttpUrl. */
public class HttpUrl {
}
