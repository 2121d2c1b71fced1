package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** One message of the news / system status list. */
public final class Messages {
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
