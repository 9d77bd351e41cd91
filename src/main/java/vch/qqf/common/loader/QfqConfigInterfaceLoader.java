package vch.qqf.common.loader;

/**
 * Fetches the server configs; handed in through QfqSdkInfo.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int sceneId, IConfigResponseListener callBack);

    void fetchFunctionConfigData(IConfigResponseListener callBack);

    void fetchWithdrawConfigData(IConfigResponseListener callBack);

    interface IConfigResponseListener {
        /**
         * @param model the fetched config model; its type depends on the fetch
         */
        void onResponse(Object model);
    }
}
