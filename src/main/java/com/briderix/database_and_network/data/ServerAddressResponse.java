package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** Reply of the central server's address lookup. */
public final class ServerAddressResponse {
    @SerializedName(value = "address")
    private String address;

    public final String getAddress() {
        return this.address;
    }
}
