/*
 * Gson-mapped payment method carrying an identifier, an int type and a link under the JSON keys
 * shown. Type and link have plain accessors, but getIdentifier hands a null identifier to
 * ObjectEquality.throwUninitialized.
 */
package com.briderix.database_and_network.data;

import unnamed.ObjectEquality;
import com.google.gson.annotations.SerializedName;

public final class PaymentMethod {
    @SerializedName(value = "identifier")
    public String identifier;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "link")
    private String link;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    /**
     * The null return is reached only if throwUninitialized returns normally.
     */
    public final String getIdentifier() {
        String identifier = this.identifier;
        if (identifier != null) {
            return identifier;
        } else {
            ObjectEquality.throwUninitialized("identifier");
            return null;
        }
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
