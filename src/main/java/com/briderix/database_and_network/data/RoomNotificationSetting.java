/*
 * Holds one number's two notification switches under an int key, with no setters. Gson fills the
 * fields by their JSON keys through the no-argument constructor, and the four-argument constructor
 * sets them directly. Equality, hashing and the text form all read all four fields.
 */
package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Notification switches of one number: Room entity of table RoomNotificationSetting, keyed by uuid.
 */
public final class RoomNotificationSetting {
    /**
     * May be null, for example when Gson reads a reply without phone_number; equals() and
     * hashCode() accept that through Objects.
     */
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("notification_enabled")
    private boolean notificationEnabled;
    @SerializedName("offline_enabled")
    private boolean offlineEnabled;
    /**
     * Part of equality like every other field, so two settings with the same uuid but different
     * switches are not equal.
     */
    @SerializedName("uuid")
    private int uuid;

    /** For Gson. */
    public RoomNotificationSetting() {
    }

    public RoomNotificationSetting(String phoneNumber, boolean notificationEnabled, boolean offlineEnabled, int uuid) {
        this.phoneNumber = phoneNumber;
        this.notificationEnabled = notificationEnabled;
        this.offlineEnabled = offlineEnabled;
        this.uuid = uuid;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getNotificationEnabled() {
        return this.notificationEnabled;
    }

    public final boolean getOfflineEnabled() {
        return this.offlineEnabled;
    }

    public final int getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomNotificationSetting)) {
            return false;
        }
        RoomNotificationSetting that = (RoomNotificationSetting) other;
        // Objects.equals lets two null phone numbers match, so (null, true, false, 3) equals
        // another (null, true, false, 3).
        return Objects.equals(this.phoneNumber, that.phoneNumber)
                && this.notificationEnabled == that.notificationEnabled
                && this.offlineEnabled == that.offlineEnabled
                && this.uuid == that.uuid;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals() compares, so equal settings always give equal
        // hash codes.
        return Objects.hash(this.phoneNumber, this.notificationEnabled, this.offlineEnabled, this.uuid);
    }

    @Override
    public String toString() {
        return "RoomNotificationSetting(" + "phoneNumber=" + this.phoneNumber
                + ", notificationEnabled=" + this.notificationEnabled
                + ", offlineEnabled=" + this.offlineEnabled
                + ", uuid=" + this.uuid + ")";
    }
}
