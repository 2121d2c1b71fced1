/*
 * Holds one online or offline observation of a tracked number, with the time it was seen. Gson
 * fills it from a reply through the no-argument constructor, or code builds it with all four
 * values. Equality and hashing cover all four fields.
 */
package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * One presence record of a tracked number: the shape of table RoomTrackingData and a reply body.
 */
public final class RoomTrackingData {
    @SerializedName("id")
    private int id;
    @SerializedName("online")
    private boolean online;
    /**
     * When read through RxRealDataService.gson, this is parsed with the pattern
     * yyyy-MM-dd'T'HH:mm:ss.SSSXXX. getTimestamp() returns this same Date, so changing that Date
     * also changes this record's equality and hash.
     */
    @SerializedName("timestamp")
    private Date timestamp;
    @SerializedName("tracked_number_id")
    private int trackedNumberId;

    /** For Gson. */
    public RoomTrackingData() {
    }

    public RoomTrackingData(int id, boolean online, Date timestamp, int trackedNumberId) {
        this.id = id;
        this.online = online;
        this.timestamp = timestamp;
        this.trackedNumberId = trackedNumberId;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getOnline() {
        return this.online;
    }

    public final Date getTimestamp() {
        return this.timestamp;
    }

    public final int getTrackedNumberId() {
        return this.trackedNumberId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomTrackingData)) {
            return false;
        }
        RoomTrackingData that = (RoomTrackingData) other;
        // Date equality compares millisecond values, so two records that differ only in
        // sub-millisecond text in the JSON still compare equal.
        return this.id == that.id
                && this.online == that.online
                && Objects.equals(this.timestamp, that.timestamp)
                && this.trackedNumberId == that.trackedNumberId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals(), which keeps equal records in the same hash bucket.
        return Objects.hash(this.id, this.online, this.timestamp, this.trackedNumberId);
    }

    @Override
    public String toString() {
        return "RoomTrackingData(" + "id=" + this.id
                + ", online=" + this.online
                + ", timestamp=" + this.timestamp
                + ", trackedNumberId=" + this.trackedNumberId + ")";
    }
}
