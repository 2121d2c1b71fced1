/*
 * Holds two values that Gson fills from new_numbers_allowed and last_dead_devices_check. The check
 * time stays a raw string, and a missing key leaves false or null.
 */
package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** Administrator view of the server configuration. */
public final class AdminConfigurationResponse {
    @SerializedName(value = "new_numbers_allowed")
    private boolean newNumbersAllowed;
    @SerializedName(value = "last_dead_devices_check")
    private String lastDeadDevicesCheck;

    public final boolean isNewNumbersAllowed() {
        return this.newNumbersAllowed;
    }

    public final String getLastDeadDevicesCheck() {
        return this.lastDeadDevicesCheck;
    }
}
