package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope of the app server: data on success, error with its status otherwise. status.message
 * is always present.
 */
public final class DataResult<T> {
    @SerializedName(value = "data")
    public T data;
    @SerializedName(value = "status")
    public Status status;
    @SerializedName(value = "error")
    public String error;

    public static final class Status {
        @SerializedName(value = "code")
        public int code;
        @SerializedName(value = "message")
        public String message;
    }
}
