package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** A card payment intent; amount in minor units. */
public final class StripePaymentIntentResponse {
    @SerializedName(value = "client_secret")
    public String clientSecret;
    @SerializedName(value = "amount")
    public long amount;
    @SerializedName(value = "currency")
    public String currency;
}
