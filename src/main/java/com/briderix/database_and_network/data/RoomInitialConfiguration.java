/*
 * Carries the server's initial configuration from the reply body to the table and back. Gson fills
 * it through the empty constructor, InitialConfigurationDao_Impl rebuilds it through the
 * all-fields constructor, and getters are the only way to read it. equals, hashCode and toString
 * each cover all nine fields, with Objects.equals handling null strings.
 */
package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The server's initial configuration: Room entity of table RoomInitialConfiguration and a reply
 * body. JSON keys are the column names, except update_link (column updateLink) and the push_*
 * keys of the three firebase_* columns.
 */
public final class RoomInitialConfiguration {
    @SerializedName("id")
    private int id;
    /**
     * The JSON key and the column name differ here: changing the annotation stops the value from
     * parsing, and renaming the column makes the DAO's name lookup throw.
     */
    @SerializedName("update_link")
    private String updateLink;
    @SerializedName("support_email")
    private String supportEmail;
    /**
     * push_sender_id in JSON but firebase_sender_id in the table; the next two fields follow the
     * same pattern.
     */
    @SerializedName("push_sender_id")
    private String firebaseSenderId;
    @SerializedName("push_application_id")
    private String firebaseApplicationId;
    @SerializedName("push_api_key")
    private String firebaseApiKey;
    @SerializedName("announcement_message")
    private String announcementMessage;
    @SerializedName("announcement_link")
    private String announcementLink;
    /**
     * Stored as 1 or 0 in a NOT NULL column, and read back as true for any nonzero value.
     */
    @SerializedName("rating_for_trial")
    private boolean ratingForTrial;

    /** For Gson. */
    public RoomInitialConfiguration() {
    }

    /**
     * Parameter order matches the DAO's texts array, updateLink through announcementLink, then
     * ratingForTrial; reordering two String parameters would still compile but swap the values.
     */
    public RoomInitialConfiguration(int id, String updateLink, String supportEmail, String firebaseSenderId, String firebaseApplicationId, String firebaseApiKey, String announcementMessage, String announcementLink, boolean ratingForTrial) {
        this.id = id;
        this.updateLink = updateLink;
        this.supportEmail = supportEmail;
        this.firebaseSenderId = firebaseSenderId;
        this.firebaseApplicationId = firebaseApplicationId;
        this.firebaseApiKey = firebaseApiKey;
        this.announcementMessage = announcementMessage;
        this.announcementLink = announcementLink;
        this.ratingForTrial = ratingForTrial;
    }

    /**
     * id is the table's primary key; the DAO keeps one row whatever its value.
     */
    public final int getId() {
        return this.id;
    }

    public final String getUpdateLink() {
        return this.updateLink;
    }

    public final String getSupportEmail() {
        return this.supportEmail;
    }

    public final String getFirebaseSenderId() {
        return this.firebaseSenderId;
    }

    public final String getFirebaseApplicationId() {
        return this.firebaseApplicationId;
    }

    public final String getFirebaseApiKey() {
        return this.firebaseApiKey;
    }

    public final String getAnnouncementMessage() {
        return this.announcementMessage;
    }

    public final String getAnnouncementLink() {
        return this.announcementLink;
    }

    public final boolean getRatingForTrial() {
        return this.ratingForTrial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomInitialConfiguration)) {
            return false;
        }
        RoomInitialConfiguration that = (RoomInitialConfiguration) other;
        // The id and the flag compare with ==, the seven strings with Objects.equals; for example,
        // two configurations that differ only by a null versus an empty announcementLink are not
        // equal.
        return this.id == that.id
                && Objects.equals(this.updateLink, that.updateLink)
                && Objects.equals(this.supportEmail, that.supportEmail)
                && Objects.equals(this.firebaseSenderId, that.firebaseSenderId)
                && Objects.equals(this.firebaseApplicationId, that.firebaseApplicationId)
                && Objects.equals(this.firebaseApiKey, that.firebaseApiKey)
                && Objects.equals(this.announcementMessage, that.announcementMessage)
                && Objects.equals(this.announcementLink, that.announcementLink)
                && this.ratingForTrial == that.ratingForTrial;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping equal configurations' hashes
        // equal.
        return Objects.hash(this.id, this.updateLink, this.supportEmail, this.firebaseSenderId, this.firebaseApplicationId, this.firebaseApiKey, this.announcementMessage, this.announcementLink, this.ratingForTrial);
    }

    @Override
    public String toString() {
        // Prints all nine fields by their field names, not their JSON keys or column names.
        return "RoomInitialConfiguration(" + "id=" + this.id
                + ", updateLink=" + this.updateLink
                + ", supportEmail=" + this.supportEmail
                + ", firebaseSenderId=" + this.firebaseSenderId
                + ", firebaseApplicationId=" + this.firebaseApplicationId
                + ", firebaseApiKey=" + this.firebaseApiKey
                + ", announcementMessage=" + this.announcementMessage
                + ", announcementLink=" + this.announcementLink
                + ", ratingForTrial=" + this.ratingForTrial + ")";
    }
}
