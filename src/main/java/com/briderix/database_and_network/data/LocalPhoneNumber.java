package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** A number as the server answers it after adding or changing it. */
public final class LocalPhoneNumber {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "phone_number")
    public String phoneNumber;
    @SerializedName(value = "nickname")
    public String nickname;

    public final int getId() {
        return this.id;
    }
}
