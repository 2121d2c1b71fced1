/*
 * Coroutine body started on the "my numbers" activity. It subscribes to two flows and turns each
 * state into view changes. Each uiState value goes through render, which handles errors, the list,
 * the announcement, the advice pop-up, the saved optimize time and one-shot events, then asks
 * SyncManager to clear the events it just handled. Each non-null EditNumberViewModel status
 * reloads the list, and DISPLAY_ERROR also shows a toast. create copies the activity and kind into
 * a new instance that carries the scope, and invoke runs that copy.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.resultsa.ResultActivity;

/**
 * Collector of the "my numbers" screen: renders SyncManager.uiState and reacts to the results of
 * EditNumberViewModel. Runs on the activity's lifecycle scope.
 */
public final class ActivityCoroutine extends SuspendLambda implements Function2 {
    public final MyNumbersActivity activity;
    public final int kind;
    public Object scope;

    public ActivityCoroutine(MyNumbersActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new copy from create, so runs do not share the scope field of this
        // instance.
        return ((ActivityCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ActivityCoroutine coroutine = new ActivityCoroutine(this.activity, completion, this.kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelpers.throwOnFailure(result);
        MyNumbersActivity a = this.activity;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The edit view model obtained here is passed to the MessageListAdapter that render
        // builds, so list items can trigger edits.
        EditNumberViewModel editVm = (EditNumberViewModel) new ComponentHolder(ClassReflection.kotlinClass(EditNumberViewModel.class),
                new AddNumberValueProvider(a, 1), new AddNumberValueProvider(a, 0), new AddNumberValueProvider(a, 2)).getValue();
        a.getViewModel().uiState.collect(scope, (Function1) value -> {
            render((MyNumbersState) value, editVm);
            return Unit.INSTANCE;
        });
        editVm.state.collect(scope, (Function1) value -> {
            EditNumberStatus status = ((EditNumberState) value).status;
            if (status == EditNumberStatus.DISPLAY_ERROR) {
                Toast.makeText(a, a.getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
            }
            // Any non-null status, success or error, reloads the numbers so the list reflects the
            // edit.
            if (status != null) {
                a.getViewModel().load();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void render(MyNumbersState st, EditNumberViewModel editVm) {
        MyNumbersActivity a = this.activity;
        SyncManager vm = a.getViewModel();
        // The progress helper closes as soon as a state is no longer loading, whichever branch
        // follows.
        if (!st.loading && a.progressHelper != null) {
            a.progressHelper.dismiss();
        }
        View secondButton = a.findViewById(R.id.phone_number_button_2);
        // Branches are tried in order: numbersError, errorCode, noAccount, then the list. For
        // example, errorCode 403 gives the failure text plus " (403)". While loading with no
        // error, none of them runs and the views stay as they were.
        if (st.numbersError) {
            a.showError(a.getString(R.string.ubtilyz_lyyvy));
        } else if (st.errorCode != 0) {
            a.showError(a.getString(R.string.ubtilyz_lyyvy) + " (" + st.errorCode + ")");
        } else if (st.noAccount) {
            setVisible(a.noAccountButton, true);
            setVisible(a.numbersList, false);
            setVisible(a.phoneNumberButton, false);
            setVisible(secondButton, false);
            setVisible(a.emptyView, false);
            setVisible(a.errorSlate, false);
        } else if (!st.loading) {
            // numberItems is the list the adapter holds, so it is refilled in place rather than
            // replaced.
            a.numberItems.clear();
            a.numberItems.addAll(st.numbers);
            // The first render builds the adapter and stores it in refreshHelper; later renders
            // only notify that adapter.
            if (a.refreshHelper instanceof MessageListAdapter) {
                ((MessageListAdapter) a.refreshHelper).notifyDataSetChanged();
            } else if (a.numbersList != null) {
                MessageListAdapter adapter = new MessageListAdapter(a, a.numberItems, a, editVm);
                a.numbersList.setAdapter(adapter);
                a.refreshHelper = adapter;
            }
            setVisible(a.numbersList, true);
            setVisible(a.errorSlate, false);
            setVisible(a.noAccountButton, false);
            setVisible(a.phoneNumberButton, true);
            // The empty view shows only when the freshly loaded list has no items.
            setVisible(a.emptyView, a.numberItems.isEmpty());
        }

        if (st.showAnnouncement && st.announcementMessage != null && a.importantAnnouncement != null) {
            TextView announcement = a.importantAnnouncement;
            announcement.setVisibility(View.VISIBLE);
            announcement.setText(st.announcementMessage);
            String link = st.announcementLink;
            if (link != null) {
                // A tap opens the link with ACTION_VIEW. Without a link, the text is shown and no
                // listener is set here.
                announcement.setOnClickListener(v -> a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
            }
        }

        if (st.adviceHtml != null) {
            a.statusText = st.adviceHtml;
            if (!st.optimizationAvailable) {
                setVisible(a.optimizeButton, false);
            }
            // Notification permission counts as settled in three cases: the user has already
            // answered, the SDK is below 33 (no runtime grant needed), or the check returns 0. For
            // example, SDK 34 with no answer and no grant keeps the pop-up hidden.
            boolean allowed = st.permissionAnswered || Build.VERSION.SDK_INT < 33
                    || ColorLookup.checkPermission(a, "android.permission.POST_NOTIFICATIONS") == 0;
            View container = a.advicePopUpContainer;
            // Because of the visibility check, the HTML is loaded and the OK listener is set only
            // when the pop-up first appears, not on every emission.
            if (st.adviceHtml.length() > 0 && allowed && container != null && container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
                if (a.advicePopUp != null) {
                    a.advicePopUp.loadDataWithBaseURL(null, st.adviceHtml, "text/html; charset=UTF-8", "utf-8", "about:blank");
                }
                a.updateOptimizeButton();
                if (a.adviceOkButton != null) {
                    a.adviceOkButton.setOnClickListener(new ButtonClickListener(a, 5));
                }
            }
        }

        SharedPreferences prefs = a.sharedPreferences;
        // The time is written and the button refreshed only when the value is positive and differs
        // from the stored one, so repeated states cause no writes.
        if (st.lastOptimizedMillis > 0 && prefs != null && prefs.getLong("OPTIMIZED", 0L) != st.lastOptimizedMillis) {
            prefs.edit().putLong("OPTIMIZED", st.lastOptimizedMillis).apply();
            a.updateOptimizeButton();
        }

        boolean events = false;
        if (st.syncRequested) {
            events = true;
            // Item ids are joined with commas in list order; for example, ids 3, 7 and 12 give
            // "3,7,12".
            StringBuilder order = new StringBuilder();
            for (Object item : a.numberItems) {
                if (order.length() > 0) {
                    order.append(',');
                }
                order.append(((NumberItem) item).id);
            }
            vm.updateSortedOrder(order.toString());
        }
        if (st.showOnboarding) {
            events = true;
            // The onboarding fragment goes into payment_fragment and onto the back stack, so its
            // close button's popBackStack removes it.
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(a.fragmentStack());
            transaction.replace(R.id.payment_fragment, new OnboardingFragment(), null);
            transaction.addToBackStack(null);
            transaction.commit();
            setVisible(a.paymentFragment, true);
        }
        if (st.openResults) {
            events = true;
            Intent intent = new Intent(a, ResultActivity.class);
            intent.putExtra("position", st.openResultsPosition);
            intent.putExtra("intent_number", st.openResultsNumber);
            a.startActivity(intent);
        }
        // Both payment rows share one listener. It sets the sheet to state 4 and opens
        // AddPaymentFragment for this number id, while the sheet is first set to state 3 here.
        if (st.paymentNumberId != null) {
            events = true;
            // Unboxed once, so the lambda captures a plain int.
            int numberId = st.paymentNumberId;
            View.OnClickListener openPayment = v -> {
                if (a.bottomSheetBehavior != null) {
                    a.bottomSheetBehavior.setState(4);
                }
                AddPaymentFragment.open(a, a.paymentFragment, numberId);
            };
            for (TextView row : new TextView[]{a.payWithGoogle, a.payWithPaypal}) {
                if (row != null) {
                    row.setVisibility(View.VISIBLE);
                    row.setOnClickListener(openPayment);
                }
            }
            setVisible(a.rateToTrial, false);
            if (a.bottomSheetBehavior != null) {
                a.bottomSheetBehavior.setState(3);
            }
        }
        // Events are cleared only when one was handled, so the next emission does not repeat it
        // (for example, opening ResultActivity a second time).
        if (events) {
            vm.clearEvents();
        }
    }
}
