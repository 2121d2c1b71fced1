package unnamed;

/** OkHttp RequestBody (renamed library internal). */
public class RequestBody {
}
