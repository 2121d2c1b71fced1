/*
 * Receives rx results on behalf of a SyncManager, with kind choosing one of three handlers. Kind 0
 * takes an AdviceResponse, kind 1 a list of chats, and any other kind an OptimizationResponse.
 * Changes to owner.uiState go through a loop that reads the current MyNumbersState and tries
 * compareAndSet with a copy built from it. If another writer changed the state in between, the
 * loop re-reads it rather than overwriting it. onCompleted does nothing for any kind.
 */
package unnamed;

import android.util.Log;

import com.briderix.database_and_network.ServerAddressProvider;
import com.briderix.database_and_network.data.AdviceResponse;
import com.briderix.database_and_network.data.OptimizationResponse;

import java.util.List;

public final class ResultObserver implements rx.Observer {

    public final SyncManager owner;

    public ResultObserver(SyncManager owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    /**
     * Selects the branch in each callback: 0, 1, or any other value.
     */
    public final int kind;

    @Override
    public final void onCompleted() {
        switch(kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }

    }

    @Override
    public final void onError(Throwable throwable) {
        switch(this.kind) {
            // Kind 0 only logs a fixed message, and the throwable's own message is not recorded.
            case 0:
                throwable.getClass();
                Log.d("ERROR", "ERROR");
                break;
            case 1:
                throwable.getClass();
                // Kind 1 asks ServerAddressProvider to update its address before logging the error
                // message, with a null message logged as an empty string.
                ServerAddressProvider.INSTANCE.updateServerAddress();
                String errorMessage = throwable.getMessage();
                if (errorMessage == null) {
                    errorMessage = "";
                }

                Log.d("OBFERROR", errorMessage);
                Object expected;
                MyNumbersState currentState;
                StateHolder stateFlow = this.owner.uiState;
                // retry until the state is swapped atomically
                do {
                    // Each retry re-reads the latest state, so copy starts from whatever value is
                    // current at that moment.
                    expected = stateFlow.getValue();
                    currentState = (MyNumbersState) expected;
                } while(!stateFlow.compareAndSet(expected,
                        MyNumbersState.copy(currentState, 0, false, null, null,
                                null, null, 0, null, null,
                                null, false, 0L, true, false, false,
                                false, false, false, false, null, 0,
                                false, 536862719)));
                break;
            // Other kinds only null-check the throwable.
            default:
                throwable.getClass();
        }

    }

    @Override
    public final void onNext(Object object) {
        switch(this.kind) {
            case 0:
                // Passes the response's HTML and its optimization-available flag to copy for the
                // new state.
                AdviceResponse response = (AdviceResponse)object;
                response.getClass();
                Object expected2;
                MyNumbersState currentState2;
                StateHolder stateFlow = this.owner.uiState;

                do {
                    expected2 = stateFlow.getValue();
                    currentState2 = (MyNumbersState) expected2;
                } while(!stateFlow.compareAndSet(expected2, MyNumbersState.copy(currentState2, 0, false, null, null, null, null, 0, null, null, response.getHtml(), response.isOptimizationAvailable(), 0L, false, false, false, false, false, false, false, null, 0, false, 536867839)));
                break;
            case 1:
                // The chat list is handed to owner.onChatsLoaded, and uiState is not touched here.
                List chat = (List)object;
                chat.getClass();
                this.owner.onChatsLoaded(chat);
                break;
            default:
                // Passes the current wall-clock time in milliseconds to copy as part of the new
                // state.
                OptimizationResponse optimizationResponse = (OptimizationResponse)object;
                optimizationResponse.getClass();
                StateHolder optimizationFlow;
                Object expected3;
                MyNumbersState currentState3;
                optimizationFlow = this.owner.uiState;

                do {
                    expected3 = optimizationFlow.getValue();
                    currentState3 = (MyNumbersState) expected3;
                } while(!optimizationFlow.compareAndSet(expected3, MyNumbersState.copy(currentState3, 0, false, null, null, null, null, 0, null, null, null, false, System.currentTimeMillis(), false, false, false, false, false, false, false, null, 0, false, 536866815)));
        }

    }
}
