package com.briderix.database_and_network.data;

import com.google.gson.annotations.SerializedName;

/** Whether the server wants the onboarding shown to the user. */
public final class OnboardingResponse {
    @SerializedName(value = "show_onboarding")
    private boolean showOnboarding;

    public final boolean getShowOnboarding() {
        return this.showOnboarding;
    }
}
