package com.briderix.database_and_network;

import com.briderix.database_and_network.data.ServerAddressResponse;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Client of the central server, which tells the app where its app server is. The address is the
 * system property server.address when set, else BuildConfig.SERVER_ADDRESS; it is read at call time.
 */
public class CentralServerCalls {

    public interface Api {
        @GET("api/v1/server_address")
        Observable<ServerAddressResponse> getServerAddress(@Query("app_id") String appId);
    }

    public CentralServerCalls() {
    }

    public Observable<ServerAddressResponse> getServerAddress(String appId) {
        return RxRealDataService.retrofitFor(System.getProperty("server.address", BuildConfig.SERVER_ADDRESS)).create(Api.class).getServerAddress(appId);
    }
}
