/*
 * Routes an Rx response by kind. Kind 0 handles the onboarding status, and any other kind delivers
 * number lists and errors to a ResultViewModel. Completion does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.briderix.database_and_network.data.OnboardingResponse;
import com.wmwm.whatlog.R;

import java.util.List;

import rx.Observer;

/**
 * kind 0: onboarding status for a SyncManager (target = the PreferencesStore holding the user's "do
 * not show" choice). kind 1: the user's numbers for a ResultViewModel (owner = a Context).
 */
public final class ResponseSubscriber implements Observer {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ResponseSubscriber(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 0:
                // String.valueOf logs "null" for an error without a message; kind 0 errors are
                // only logged.
                Log.d("ResponseSubscriber", String.valueOf(e.getMessage()));
                break;
            // Every kind other than 0 reports a generic error string taken from the owner Context.
            default:
                ((ResultViewModel) target).onError(((Context) owner).getString(R.string.ubtilyz_lyyvy));
        }
    }

    @Override
    public void onNext(Object value) {
        switch (kind) {
            case 0:
                OnboardingResponse response = (OnboardingResponse) value;
                // Onboarding shows only when the server asks for it and the user has not opted
                // out; a missing preference counts as not opted out.
                if (response.getShowOnboarding()
                        && !((PreferencesStore) target).preferences.getBoolean("do_not_show_onboarding", false)) {
                    ((SyncManager) owner).showOnboarding();
                }
                break;
            // The value is passed on as a List without checking its elements.
            default:
                ((ResultViewModel) target).onNumbersLoaded((List) value);
        }
    }
}
