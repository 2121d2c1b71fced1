package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** Advice text for the user and whether an optimisation may be run now. */
public final class AdviceResponse {
    @SerializedName(value = "html")
    private String html;
    @SerializedName(value = "optimization_available")
    private boolean optimizationAvailable;

    public final String getHtml() {
        return this.html;
    }

    public final boolean isOptimizationAvailable() {
        return this.optimizationAvailable;
    }
}
