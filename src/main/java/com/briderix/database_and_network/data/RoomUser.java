/*
 * Holds the signed-in user's identity, session token and account flags as a value object with no
 * setters. Gson fills it from login, register and user-update replies, and UserDao stores the
 * result. MyFirebaseMessagingService reads the token back out to authorize requests. Equality
 * covers all seven fields.
 */
package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The signed-in user: Room entity of table RoomUser and a reply body. username is the e-mail
 * (column and JSON key email); authorizationToken is auth_token.
 */
public final class RoomUser {
    @SerializedName("id")
    private int id;
    /**
     * Sent unchanged as the Authorization header by the RxRealDataService calls that take a token;
     * MyFirebaseMessagingService reads it from here.
     */
    @SerializedName("auth_token")
    private String authorizationToken;
    /**
     * The field name and the JSON key differ, so renaming the field does not change the wire
     * format, but changing the annotation does.
     */
    @SerializedName("email")
    private String username;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("terms_agreed")
    private boolean termsAgreed;
    @SerializedName("role")
    private int role;
    /**
     * Filled from the reply; RxRealDataService sends its own APP_VERSION constant on login and
     * does not read this field.
     */
    @SerializedName("app_version")
    private int appVersion;

    /** For Gson. */
    public RoomUser() {
    }

    public RoomUser(int id, String authorizationToken, String username, String timezone, boolean termsAgreed, int role, int appVersion) {
        this.id = id;
        this.authorizationToken = authorizationToken;
        this.username = username;
        this.timezone = timezone;
        this.termsAgreed = termsAgreed;
        this.role = role;
        this.appVersion = appVersion;
    }

    public final int getId() {
        return this.id;
    }

    public final String getAuthorizationToken() {
        return this.authorizationToken;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final boolean getTermsAgreed() {
        return this.termsAgreed;
    }

    public final int getRole() {
        return this.role;
    }

    public final int getAppVersion() {
        return this.appVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomUser)) {
            return false;
        }
        RoomUser that = (RoomUser) other;
        // Includes the token, so the same account before and after it gets a new token compares as
        // unequal.
        return this.id == that.id
                && Objects.equals(this.authorizationToken, that.authorizationToken)
                && Objects.equals(this.username, that.username)
                && Objects.equals(this.timezone, that.timezone)
                && this.termsAgreed == that.termsAgreed
                && this.role == that.role
                && this.appVersion == that.appVersion;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals(); nullable strings are handled by Objects.hash.
        return Objects.hash(this.id, this.authorizationToken, this.username, this.timezone, this.termsAgreed, this.role, this.appVersion);
    }

    @Override
    public String toString() {
        return "RoomUser(" + "id=" + this.id
                + ", authorizationToken=" + this.authorizationToken
                + ", username=" + this.username
                + ", timezone=" + this.timezone
                + ", termsAgreed=" + this.termsAgreed
                + ", role=" + this.role
                + ", appVersion=" + this.appVersion + ")";
    }
}
