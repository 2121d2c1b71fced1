package unnamed;

public enum UserNumbersStep {
    LOADING,
    DISPLAY_NUMBERS,
    DISPLAY_RECORDS,
    DISPLAY_NEW_DATE,
    DISPLAY_ERROR
}
