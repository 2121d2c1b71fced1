/*
 * Holds one process-wide server address. It starts from the "server.address" system property, or a
 * built-in default, and is replaced by whatever a central service returns for the key "wm".
 * updateServerAddress skips the request when one was started in the last 60 seconds;
 * updateWithoutTimeCheck always sends it. The reply arrives later on the computation scheduler, so
 * callers see the new address only after the observer runs. A failed request, or a null or empty
 * address, falls back to the property or the default.
 */
package com.briderix.database_and_network;

import rx.schedulers.Schedulers;

import com.briderix.database_and_network.data.ServerAddressResponse;

import rx.Observer;

public final class ServerAddressProvider {
    public static final ServerAddressProvider INSTANCE;
    private final static CentralServerCalls centralServerCalls;
    static String serverAddress;
    private static long lastCheck;

    private ServerAddressProvider(){}

    public final String getServerAddress() {
        return serverAddress;
    }

    public final void updateServerAddress() {
        // Returns when the last attempt began within 60000 ms. For example, with lastCheck at
        // 100000 and now at 150000, 100000 >= 90000 holds, so no request is made.
        if (lastCheck >= (System.currentTimeMillis()) - 60000L) {
            return;
        }
        updateWithoutTimeCheck();
    }

    public final void updateWithoutTimeCheck() {
        // Stamped before the request starts, so a failed or still-pending request also counts
        // toward the 60-second window.
        lastCheck = System.currentTimeMillis();
        centralServerCalls.getServerAddress("wm").subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).subscribe(new Observer<ServerAddressResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                serverAddress = System.getProperty("server.address", "https://www.app-server.example/");
            }

            @Override
            public void onNext(ServerAddressResponse serverAddressResponse) {
                ServerAddressProvider provider = ServerAddressProvider.INSTANCE;
                // An empty address is treated like a missing one, so the field is never set to ""
                // here.
                provider.serverAddress = serverAddressResponse != null && serverAddressResponse.getAddress() != null && serverAddressResponse.getAddress().length() > 0 ? serverAddressResponse.getAddress() : System.getProperty("server.address", "https://www.app-server.example/");
            }
        });
    }

    static {
        ServerAddressProvider instance = new ServerAddressProvider();
        INSTANCE = instance;
        centralServerCalls = new CentralServerCalls();
        serverAddress = System.getProperty("server.address", "https://www.app-server.example/");
    }
}
