/*
 * Holds every value the "my numbers" screen draws as public mutable fields. Changes are made by
 * building a new instance: copy starts from duplicate and then overwrites only the fields whose
 * mask bit is clear. The numbers list is never copied, so the original and every copy share one
 * list object. copy has no parameter for numbers or showOnboarding, so both always keep the source
 * state's values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the "my numbers" screen. No equals override: every copy is a new value, so every
 * accepted update reaches the collector.
 */
public final class MyNumbersState {
    public List numbers;
    public int errorCode;
    public boolean loading;
    public String serverCode;
    public Integer paymentNumberId;
    public String authToken;
    public String announcementLink;
    public String announcementMessage;
    public String adviceHtml;
    public boolean optimizationAvailable;
    public long lastOptimizedMillis;
    public boolean numbersError;
    public boolean noAccount;
    public boolean showOnboarding;
    public boolean permissionAnswered;
    public boolean showAnnouncement;
    public boolean syncRequested;
    public String openResultsNumber;
    public int openResultsPosition;
    public boolean openResults;

    /**
     * A fresh state has an empty list and loading set to true; every other field keeps its Java
     * default of 0, false or null.
     */
    public MyNumbersState() {
        this.numbers = new ArrayList();
        this.loading = true;
    }

    /**
     * Copies each field one by one, so reference fields such as numbers point at the same objects
     * as in this state.
     */
    public final MyNumbersState duplicate() {
        MyNumbersState s = new MyNumbersState();
        s.numbers = this.numbers;
        s.errorCode = this.errorCode;
        s.loading = this.loading;
        s.serverCode = this.serverCode;
        s.paymentNumberId = this.paymentNumberId;
        s.authToken = this.authToken;
        s.announcementLink = this.announcementLink;
        s.announcementMessage = this.announcementMessage;
        s.adviceHtml = this.adviceHtml;
        s.optimizationAvailable = this.optimizationAvailable;
        s.lastOptimizedMillis = this.lastOptimizedMillis;
        s.numbersError = this.numbersError;
        s.noAccount = this.noAccount;
        s.showOnboarding = this.showOnboarding;
        s.permissionAnswered = this.permissionAnswered;
        s.showAnnouncement = this.showAnnouncement;
        s.syncRequested = this.syncRequested;
        s.openResultsNumber = this.openResultsNumber;
        s.openResultsPosition = this.openResultsPosition;
        s.openResults = this.openResults;
        return s;
    }

    /**
     * A field takes its argument when its bit in mask is clear and keeps s's value otherwise.
     * The arguments in order are bits 1..14, then 16, 17, 21 and 22..24 for the fields; the unused
     * arguments have no field.
     */
    public static MyNumbersState copy(MyNumbersState s, int errorCode, boolean loading, Object serverCode,
            Object paymentNumberId, Object unused4, String authToken, int unused6, String announcementLink,
            String announcementMessage, String adviceHtml, boolean optimizationAvailable,
            long lastOptimizedMillis, boolean numbersError, boolean noAccount, boolean permissionAnswered,
            boolean showAnnouncement, boolean unused16, boolean unused17, boolean syncRequested,
            Object openResultsNumber, int openResultsPosition, boolean openResults, int mask) {
        // Example: a mask with every bit set except bit 1 changes only errorCode, while a mask of
        // 0 overwrites all eighteen settable fields.
        MyNumbersState n = s.duplicate();
        if ((mask & (1 << 1)) == 0) n.errorCode = errorCode;
        if ((mask & (1 << 2)) == 0) n.loading = loading;
        // The String cast runs only when bit 3 is clear, so a non-String argument then throws
        // ClassCastException; with the bit set, the argument is never touched.
        if ((mask & (1 << 3)) == 0) n.serverCode = (String) serverCode;
        if ((mask & (1 << 4)) == 0) n.paymentNumberId = (Integer) paymentNumberId;
        if ((mask & (1 << 6)) == 0) n.authToken = authToken;
        if ((mask & (1 << 8)) == 0) n.announcementLink = announcementLink;
        if ((mask & (1 << 9)) == 0) n.announcementMessage = announcementMessage;
        if ((mask & (1 << 10)) == 0) n.adviceHtml = adviceHtml;
        if ((mask & (1 << 11)) == 0) n.optimizationAvailable = optimizationAvailable;
        if ((mask & (1 << 12)) == 0) n.lastOptimizedMillis = lastOptimizedMillis;
        if ((mask & (1 << 13)) == 0) n.numbersError = numbersError;
        if ((mask & (1 << 14)) == 0) n.noAccount = noAccount;
        if ((mask & (1 << 16)) == 0) n.permissionAnswered = permissionAnswered;
        if ((mask & (1 << 17)) == 0) n.showAnnouncement = showAnnouncement;
        if ((mask & (1 << 21)) == 0) n.syncRequested = syncRequested;
        if ((mask & (1 << 22)) == 0) n.openResultsNumber = (String) openResultsNumber;
        if ((mask & (1 << 23)) == 0) n.openResultsPosition = openResultsPosition;
        if ((mask & (1 << 24)) == 0) n.openResults = openResults;
        return n;
    }
}
