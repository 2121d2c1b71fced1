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

    public MyNumbersState() {
        this.numbers = new ArrayList();
        this.loading = true;
    }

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
     * Arguments a0..a13 are bits 1..14, a14 bit 16, a15 bit 17, a18 bit 21, a19..a21 bits 22..24;
     * a4, a6, a16 and a17 have no field.
     */
    public static MyNumbersState copy(MyNumbersState s, int a0, boolean a1, Object a2, Object a3, Object a4, String a5,
            int a6, String a7, String a8, String a9, boolean a10, long a11, boolean a12, boolean a13, boolean a14,
            boolean a15, boolean a16, boolean a17, boolean a18, Object a19, int a20, boolean a21, int mask) {
        MyNumbersState n = s.duplicate();
        if ((mask & (1 << 1)) == 0) n.errorCode = a0;
        if ((mask & (1 << 2)) == 0) n.loading = a1;
        if ((mask & (1 << 3)) == 0) n.serverCode = (String) a2;
        if ((mask & (1 << 4)) == 0) n.paymentNumberId = (Integer) a3;
        if ((mask & (1 << 6)) == 0) n.authToken = a5;
        if ((mask & (1 << 8)) == 0) n.announcementLink = a7;
        if ((mask & (1 << 9)) == 0) n.announcementMessage = a8;
        if ((mask & (1 << 10)) == 0) n.adviceHtml = a9;
        if ((mask & (1 << 11)) == 0) n.optimizationAvailable = a10;
        if ((mask & (1 << 12)) == 0) n.lastOptimizedMillis = a11;
        if ((mask & (1 << 13)) == 0) n.numbersError = a12;
        if ((mask & (1 << 14)) == 0) n.noAccount = a13;
        if ((mask & (1 << 16)) == 0) n.permissionAnswered = a14;
        if ((mask & (1 << 17)) == 0) n.showAnnouncement = a15;
        if ((mask & (1 << 21)) == 0) n.syncRequested = a18;
        if ((mask & (1 << 22)) == 0) n.openResultsNumber = (String) a19;
        if ((mask & (1 << 23)) == 0) n.openResultsPosition = a20;
        if ((mask & (1 << 24)) == 0) n.openResults = a21;
        return n;
    }
}
