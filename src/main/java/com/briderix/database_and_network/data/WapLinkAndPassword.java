/*
 * Gson-mapped data about a link and its password. It carries code instructions in English, Italian
 * and Spanish, an int of link options, a timeout for a code, a delay between tries, the link, a
 * phone number and the password. The constructor presets the phone number and the three
 * instruction texts to "", so keys missing from the JSON leave them empty rather than null. The
 * numeric fields default to 0. The link and password have no default, and their getters send a
 * null value to ObjectEquality.throwUninitialized.
 */
package com.briderix.database_and_network.data;

import unnamed.ObjectEquality;
import com.google.gson.annotations.SerializedName;

public final class WapLinkAndPassword {
    @SerializedName(value = "code_instructions_en")
    private String codeInstructionsEn;
    @SerializedName(value = "code_instructions_it")
    private String codeInstructionsIt;
    @SerializedName(value = "code_instructions_es")
    private String codeInstructionsEs;
    @SerializedName(value = "link_options")
    private int linkOptions;
    /**
     * Holds a long whose unit is not set here; it is stored and returned without conversion.
     */
    @SerializedName(value = "timeout_for_code")
    private long timeOutForCode;
    @SerializedName(value = "delay_between_tries")
    private long delayBetweenTries;
    /**
     * Public and without a default, so it stays null unless the JSON or setLink supplies it.
     */
    @SerializedName(value = "link")
    public String link;
    @SerializedName(value = "phone_number")
    private String phoneNumber;
    @SerializedName(value = "password")
    public String password;

    public final String getCodeInstructionsEn() {
        return this.codeInstructionsEn;
    }

    public final void setCodeInstructionsEn(String codeInstructionsEn) {
        this.codeInstructionsEn = codeInstructionsEn;
    }

    public final String getCodeInstructionsIt() {
        return this.codeInstructionsIt;
    }

    public final void setCodeInstructionsIt(String codeInstructionsIt) {
        this.codeInstructionsIt = codeInstructionsIt;
    }

    public final String getCodeInstructionsEs() {
        return this.codeInstructionsEs;
    }

    public final void setCodeInstructionsEs(String codeInstructionsEs) {
        this.codeInstructionsEs = codeInstructionsEs;
    }

    public final int getLinkOptions() {
        return this.linkOptions;
    }

    public final void setLinkOptions(int linkOptions) {
        this.linkOptions = linkOptions;
    }

    public final long getTimeOutForCode() {
        return this.timeOutForCode;
    }

    public final void setTimeOutForCode(long timeOutForCode) {
        this.timeOutForCode = timeOutForCode;
    }

    public final long getDelayBetweenTries() {
        return this.delayBetweenTries;
    }

    public final void setDelayBetweenTries(long delayBetweenTries) {
        this.delayBetweenTries = delayBetweenTries;
    }

    /**
     * A null link goes to throwUninitialized; the null return runs only if that call returns
     * normally.
     */
    public final String getLink() {
        String link = this.link;
        if (link != null) {
            return link;
        } else {
            ObjectEquality.throwUninitialized("link");
            return null;
        }
    }

    public final void setLink(String link) {
        this.link = link;
    }

    /**
     * Same pattern as getLink, applied to the password field.
     */
    public final String getPassword() {
        String password = this.password;
        if (password != null) {
            return password;
        } else {
            ObjectEquality.throwUninitialized("password");
            return null;
        }
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Defaults are set here rather than at the field declarations. Gson uses this no-arg
     * constructor, so they hold for keys absent from the JSON.
     */
    public WapLinkAndPassword() {
        this.phoneNumber = "";
        this.codeInstructionsEn = "";
        this.codeInstructionsIt = "";
        this.codeInstructionsEs = "";
    }
}
