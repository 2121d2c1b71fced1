package com.briderix.database_and_network.dataservice;

/** Result callback of RealDataService: the reply's data, or the failure with its status code. */
public interface DataServiceCallback {
    void onSuccess(Object body);

    void onFailure(Throwable t, int code);
}
