package unnamed;

/** Retrofit RequestBuilder: holds the okhttp request builder. */
public class ApiRequestBuilder {
    public ComponentHolder context;
}
