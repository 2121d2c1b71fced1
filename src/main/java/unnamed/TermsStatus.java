package unnamed;

public enum TermsStatus {
    IDLE,
    ACCEPTED,
    DECLINED,
    ERROR
}
