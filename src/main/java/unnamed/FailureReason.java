/*
 * Reasons an event can be dropped; EventStorage stores their ordinal, so order matters.
 */
package unnamed;

/** Firebase datatransport LogEventDropped.Reason. */
public enum FailureReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
