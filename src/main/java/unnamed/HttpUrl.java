package unnamed;

/** OkHttp HttpUrl (renamed library internal). */
public class HttpUrl {
}
