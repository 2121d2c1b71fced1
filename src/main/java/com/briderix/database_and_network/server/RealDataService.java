/*
 * Runs login, password recovery and password reset in the background and reports each result
 * through a DataServiceCallback. deliver() subscribes on the io scheduler and hands results to the
 * main-thread scheduler. It reports a transport failure, or a reply that carries an error, through
 * onFailure; a clean reply goes to onSuccess with its data.
 */
package com.briderix.database_and_network.server;

import com.briderix.database_and_network.dataservice.DataServiceCallback;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;
import unnamed.DataResult;
import unnamed.MainSchedulers;

/**
 * Callback facade over RxRealDataService for login and password recovery. Replies come back on the
 * main thread. No work is done in the constructor.
 */
public class RealDataService {
    public final RxRealDataService rxService = new RxRealDataService();

    public RealDataService() {
    }

    /**
     * onSuccess receives result.data as Object; for login it is the RoomUser the server returned.
     */
    public void login(String email, String password, DataServiceCallback callback) {
        deliver(rxService.login(email, password), callback);
    }

    public void recoverPassword(String email, DataServiceCallback callback) {
        deliver(rxService.recoverPassword(email), callback);
    }

    public void setNewPassword(String code, String password, DataServiceCallback callback) {
        deliver(rxService.setNewPassword(code, password), callback);
    }

    private static void deliver(Observable<? extends DataResult> request, DataServiceCallback callback) {
        request.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe(new Observer<DataResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable t) {
                // An HTTP error status passes its code through, such as 401; a network or parsing
                // failure, which is not an HttpException, reports -1.
                callback.onFailure(t, t instanceof HttpException ? ((HttpException) t).code() : -1);
            }

            @Override
            public void onNext(DataResult result) {
                // A reply the server sent successfully can still carry an error; it becomes a
                // failure with the status message and code instead of reaching onSuccess.
                if (result.error != null) {
                    callback.onFailure(new IOException(result.status.message), result.status.code);
                } else {
                    callback.onSuccess(result.data);
                }
            }
        });
    }
}
