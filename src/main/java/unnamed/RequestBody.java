package unnamed;

/** OkHttp RequestBody. */
public class RequestBody {
}
