/*
 * Lists the three outcomes an add-number request can report.
 */
package unnamed;

public enum AddNumberStatus {
    ADD_NUMBER_SUCCESS,
    ADD_NUMBER_WITH_STATUS_CODE,
    ADD_NUMBER_ERROR
}
