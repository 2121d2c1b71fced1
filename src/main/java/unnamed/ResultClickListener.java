package unnamed;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.zenredex.resultsa.ResultActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * Buttons of the results screen: 0 date picker, 1 next day, 2 previous day, 3 retry, 4 close the
 * timezone banner.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ResultActivity activity;
    public final int kind;

    public ResultClickListener(ResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ResultActivity a = this.activity;
        switch (this.kind) {
            case 0: {
                Calendar current = a.selectedDate != null ? a.selectedDate : Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(a, (datePicker, year, month, day) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(year, month, day);
                    a.loadResults(a.apiDateFormat.format(chosen.getTime()));
                }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
                // The bounds are the user's days: today in the user's zone and two months back.
                Date today = ResultViewModel.today(((UserNumbersState) a.getViewModel().state.getValue()).timezone);
                Calendar earliest = Calendar.getInstance();
                earliest.setTime(today);
                earliest.add(Calendar.MONTH, -2);
                picker.getDatePicker().setMinDate(earliest.getTimeInMillis());
                picker.getDatePicker().setMaxDate(today.getTime());
                picker.show();
                return;
            }
            case 1:
            case 2: {
                if (a.dateForwardButton != null) {
                    a.dateForwardButton.setEnabled(false);
                }
                if (a.dateBackButton != null) {
                    a.dateBackButton.setEnabled(false);
                }
                Calendar day = Calendar.getInstance();
                if (a.selectedDate != null) {
                    day.setTime(a.selectedDate.getTime());
                }
                day.add(Calendar.DAY_OF_MONTH, this.kind == 1 ? 1 : -1);
                a.loadResults(a.apiDateFormat.format(day.getTime()));
                a.handler.postDelayed(new ResultButtonsEnabler(a, 0), 500);
                return;
            }
            case 3:
                if (a.errorSlate != null) {
                    a.errorSlate.setVisibility(View.GONE);
                }
                if (a.contentContainer != null) {
                    a.contentContainer.setVisibility(View.VISIBLE);
                }
                if (a.getViewModel().selectedContact() == null) {
                    a.getViewModel().reload();
                } else {
                    a.refresh();
                }
                return;
            default: {
                SharedPreferences prefs = a.sharedPreferences;
                if (prefs != null) {
                    prefs.edit().putBoolean("show_timezone_option", false).apply();
                }
                a.setTimezoneVisible(false);
            }
        }
    }
}
