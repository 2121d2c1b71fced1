package unnamed;

/** Retrofit RequestBuilder (renamed library internal): holds the okhttp request builder. */
public class ApiRequestBuilder {
    public ComponentHolder context;
}
