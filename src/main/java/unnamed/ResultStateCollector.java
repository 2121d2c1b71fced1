package unnamed;

import android.view.View;
import android.widget.TextView;

import com.briderix.database_and_network.data.RoomContact;
import com.google.android.material.tabs.TabLayout;
import com.wmwm.whatlog.R;
import com.zenredex.resultsa.ResultActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Collector of the results screen: tabs and pages from the numbers, records into the selected
 * page, the date row, errors and the pay sheet of a number that must be paid for.
 */
public final class ResultStateCollector extends SuspendLambda implements Function2 {
    public final ResultActivity activity;
    public final int kind;
    public Object scope;

    public ResultStateCollector(ResultActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResultStateCollector) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ResultStateCollector collector = new ResultStateCollector(this.activity, completion, this.kind);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelpers.throwOnFailure(result);
        this.activity.getViewModel().state.collect((CoroutineScope) this.scope, (Function1) value -> {
            render((UserNumbersState) value);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    public final void render(UserNumbersState st) {
        ResultActivity a = this.activity;
        if (a.progressHelper != null) {
            if (st.loading) {
                a.progressHelper.showMessage(a.getString(R.string.svhkpun_alea));
            } else {
                a.progressHelper.dismiss();
            }
        }
        if (st.step == null) {
            return;
        }
        switch (st.step) {
            case DISPLAY_NUMBERS:
                showNumbers(st.numbers);
                return;
            case DISPLAY_RECORDS:
                if (a.errorSlate != null) {
                    a.errorSlate.setVisibility(View.GONE);
                }
                if (a.contentContainer != null) {
                    a.contentContainer.setVisibility(View.VISIBLE);
                }
                if (a.pagerAdapter != null) {
                    a.pagerAdapter.records = st.records;
                    a.pagerAdapter.selectedNumber = st.selectedNumber;
                    a.pagerAdapter.timezone = st.timezone;
                }
                a.notifyDataChanged();
                offerPayment();
                return;
            case DISPLAY_NEW_DATE:
                if (a.dateText != null) {
                    a.dateText.setText(st.selectedDateText);
                }
                if (a.selectedDate != null && st.selectedDate != null) {
                    a.selectedDate.setTime(st.selectedDate);
                }
                a.refresh();
                return;
            case DISPLAY_ERROR:
                a.showError(st.errorMessage);
                return;
            default:
        }
    }

    public final void showNumbers(List numbers) {
        ResultActivity a = this.activity;
        a.resultItems.clear();
        for (Object element : numbers) {
            a.resultItems.add(new ResultItem(((RoomContact) element).getPhoneNumber()));
        }
        ResultPagerAdapter adapter = a.pagerAdapter;
        if (adapter == null) {
            adapter = new ResultPagerAdapter(a);
            adapter.numbers = numbers;
            a.pagerAdapter = adapter;
            ArrayList listeners = a.pager.mOnPageChangeListeners;
            if (listeners == null) {
                listeners = new ArrayList();
                a.pager.mOnPageChangeListeners = listeners;
            }
            listeners.add(a.pageChangeListener);
            // Page 0 is announced by setAdapter; the selection below picks the page to show.
            a.currentPage = 0;
            a.pager.setAdapter(adapter);
        } else {
            adapter.numbers = numbers;
            a.notifyDataChanged();
        }
        TabLayout tabLayout = a.tabLayout;
        tabLayout.removeAllTabs();
        for (int i = 0; i < numbers.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        if (numbers.isEmpty()) {
            return;
        }
        int index = -1;
        if (a.isFirstLoad && a.intentNumber != null) {
            for (int i = 0; i < a.resultItems.size(); i++) {
                if (a.intentNumber.equals(((ResultItem) a.resultItems.get(i)).value)) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            index = a.isFirstLoad ? a.selectedPosition : ResultSession.selectedSection;
        }
        if (index < 0 || index >= numbers.size()) {
            index = 0;
        }
        a.isFirstLoad = false;
        a.currentPage = -1;
        a.selectTab(index);
        // The pager announces no change when the page is already shown.
        if (a.currentPage != index) {
            a.currentPage = index;
            a.onResultItemSelected(index, index);
        }
    }

    /**
     * A number whose trial and paid time are over gets the pay rows of the bottom sheet.
     */
    public final void offerPayment() {
        ResultActivity a = this.activity;
        RoomContact contact = a.getViewModel().selectedContact();
        if (contact == null || contact.getTrial() || (contact.getExpireDate() != null && !contact.getExpireDate().before(new Date()))) {
            return;
        }
        int numberId = contact.getId();
        View.OnClickListener openPayment = v -> {
            a.bottomSheetBehavior.setState(4);
            AddPaymentFragment.open(a, a.getPaymentFragment(), numberId);
        };
        for (TextView row : new TextView[]{a.payWithGoogle, a.payWithPaypal}) {
            if (row != null) {
                row.setVisibility(View.VISIBLE);
                row.setOnClickListener(openPayment);
            }
        }
        if (a.rateToTrial != null) {
            a.rateToTrial.setVisibility(View.GONE);
        }
        if (a.bottomSheetBehavior != null) {
            a.bottomSheetBehavior.setState(3);
        }
    }
}
