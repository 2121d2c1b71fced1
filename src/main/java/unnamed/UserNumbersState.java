package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * State of the results screen. Bit i of a copy mask keeps field i: 0 step, 1 numbers
 * (RoomContact), 2 records (RoomTrackingData), 3 selectedPosition, 4 selectedNumber, 5 timezone,
 * 6 errorMessage, 9 selectedDate, 10 selectedDateText, 13 loading; 7, 8, 11 and 12 have no field.
 * No equals override: every copy reaches the collector.
 */
public final class UserNumbersState {
    public UserNumbersStep step;
    public List numbers;
    public List records;
    public int selectedPosition;
    public String selectedNumber;
    public String timezone;
    public String errorMessage;
    public Date selectedDate;
    public String selectedDateText;
    public boolean loading;

    public UserNumbersState(UserNumbersStep step, Date selectedDate, String selectedDateText) {
        this.step = step;
        this.numbers = new ArrayList();
        this.records = new ArrayList();
        this.selectedDate = selectedDate;
        this.selectedDateText = selectedDateText;
        this.loading = true;
    }

    public final UserNumbersState duplicate() {
        UserNumbersState s = new UserNumbersState(this.step, this.selectedDate, this.selectedDateText);
        s.numbers = this.numbers;
        s.records = this.records;
        s.selectedPosition = this.selectedPosition;
        s.selectedNumber = this.selectedNumber;
        s.timezone = this.timezone;
        s.errorMessage = this.errorMessage;
        s.loading = this.loading;
        return s;
    }

    public static UserNumbersState copy(UserNumbersState s, UserNumbersStep step, Object numbers, Object records,
            int selectedPosition, Object selectedNumber, Object timezone, Object errorMessage, Object free7, Object free8,
            Date selectedDate, String selectedDateText, Object free11, int free12, boolean loading, int mask) {
        UserNumbersState n = s.duplicate();
        if ((mask & 1) == 0) n.step = step;
        if ((mask & (1 << 1)) == 0) n.numbers = (List) numbers;
        if ((mask & (1 << 2)) == 0) n.records = (List) records;
        if ((mask & (1 << 3)) == 0) n.selectedPosition = selectedPosition;
        if ((mask & (1 << 4)) == 0) n.selectedNumber = (String) selectedNumber;
        if ((mask & (1 << 5)) == 0) n.timezone = (String) timezone;
        if ((mask & (1 << 6)) == 0) n.errorMessage = (String) errorMessage;
        if ((mask & (1 << 9)) == 0) n.selectedDate = selectedDate;
        if ((mask & (1 << 10)) == 0) n.selectedDateText = selectedDateText;
        if ((mask & (1 << 13)) == 0) n.loading = loading;
        return n;
    }
}
