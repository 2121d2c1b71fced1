package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** Reply of the optimise call; the app only checks that one came. */
public final class OptimizationResponse {
    @SerializedName(value = "optimized")
    public boolean optimized;
    @SerializedName(value = "optimized_at")
    public long optimizedAt;
}
