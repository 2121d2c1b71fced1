/*
 * Values come in through either constructor and go out only through getters, since the class has
 * no setters. equals, hashCode and toString all cover the same eleven fields, so two contacts are
 * equal exactly when every field matches. Objects.equals lets null phone numbers, dates, nicknames
 * and profiles compare equal to each other.
 */
package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * A tracked number of the user: Room entity of table RoomContact and a reply body (JSON keys = column
 * names). expireDate is stored as epoch milliseconds through Converters.
 */
public final class RoomContact {
    @SerializedName("id")
    private int id;
    @SerializedName("sort_order")
    private int sortOrder;
    @SerializedName("tracked_number_id")
    private int trackedNumberId;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Nullable, as is column expire_date, unlike the NOT NULL columns behind the int and boolean
     * fields.
     */
    @SerializedName("expire_date")
    private Date expireDate;
    @SerializedName("trial")
    private boolean trial;
    @SerializedName("validating")
    private boolean validating;
    @SerializedName("eligible_for_rating_trial")
    private boolean eligibleForRatingTrial;
    @SerializedName("nickname")
    private String nickname;
    /**
     * An int rather than a boolean, so it is compared, hashed and printed as a number.
     */
    @SerializedName("works")
    private int works;
    @SerializedName("profile")
    private String profile;

    /** For Gson. */
    public RoomContact() {
    }

    /**
     * Arguments follow the table's column order; Gson uses the empty constructor instead.
     */
    public RoomContact(int id, int sortOrder, int trackedNumberId, String phoneNumber, Date expireDate, boolean trial, boolean validating, boolean eligibleForRatingTrial, String nickname, int works, String profile) {
        this.id = id;
        this.sortOrder = sortOrder;
        this.trackedNumberId = trackedNumberId;
        this.phoneNumber = phoneNumber;
        // The Date reference is kept as passed, so later changes a caller makes to that Date
        // object show up in this contact.
        this.expireDate = expireDate;
        this.trial = trial;
        this.validating = validating;
        this.eligibleForRatingTrial = eligibleForRatingTrial;
        this.nickname = nickname;
        this.works = works;
        this.profile = profile;
    }

    public final int getId() {
        return this.id;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final int getTrackedNumberId() {
        return this.trackedNumberId;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Returns the stored Date object itself, so changing it changes this contact.
     */
    public final Date getExpireDate() {
        return this.expireDate;
    }

    public final boolean getTrial() {
        return this.trial;
    }

    public final boolean getValidating() {
        return this.validating;
    }

    public final boolean getEligibleForRatingTrial() {
        return this.eligibleForRatingTrial;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getWorks() {
        return this.works;
    }

    public final String getProfile() {
        return this.profile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomContact)) {
            return false;
        }
        RoomContact that = (RoomContact) other;
        // Primitive fields compare with ==; reference fields use Objects.equals so that two nulls
        // match.
        return this.id == that.id
                && this.sortOrder == that.sortOrder
                && this.trackedNumberId == that.trackedNumberId
                && Objects.equals(this.phoneNumber, that.phoneNumber)
                && Objects.equals(this.expireDate, that.expireDate)
                && this.trial == that.trial
                && this.validating == that.validating
                && this.eligibleForRatingTrial == that.eligibleForRatingTrial
                && Objects.equals(this.nickname, that.nickname)
                && this.works == that.works
                && Objects.equals(this.profile, that.profile);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal contacts always have equal hashes.
        return Objects.hash(this.id, this.sortOrder, this.trackedNumberId, this.phoneNumber, this.expireDate, this.trial, this.validating, this.eligibleForRatingTrial, this.nickname, this.works, this.profile);
    }

    @Override
    public String toString() {
        // Prints every field; expireDate prints through Date.toString, and null fields print as
        // null.
        return "RoomContact(" + "id=" + this.id
                + ", sortOrder=" + this.sortOrder
                + ", trackedNumberId=" + this.trackedNumberId
                + ", phoneNumber=" + this.phoneNumber
                + ", expireDate=" + this.expireDate
                + ", trial=" + this.trial
                + ", validating=" + this.validating
                + ", eligibleForRatingTrial=" + this.eligibleForRatingTrial
                + ", nickname=" + this.nickname
                + ", works=" + this.works
                + ", profile=" + this.profile + ")";
    }
}
