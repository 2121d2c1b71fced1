/*
 * Value holder for a list of log requests whose equality, hash and string form depend only on that
 * list. Equality accepts any LogRequestBatch and compares its list. The hash XORs the list's hash
 * with 1000003: an empty ArrayList hashes to 1, which gives 1000002.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequestValue extends LogRequestBatch {
    public final ArrayList logRequests;

    public BatchedLogRequestValue(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((BatchedLogRequestValue) ((LogRequestBatch) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
