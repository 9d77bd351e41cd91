/*
 * Supplies the loader interface's three config fetches by handing each to a config source and
 * passing the result model unchanged to the caller's listener. A/B-test data is fetched by scene
 * id from the shared LabelApi. Function and withdraw configs come from the FunctionManager and
 * WithdrawManager singletons. Each listener call sits inside the callback behind a null check, so
 * a null listener still triggers the fetch but its result is dropped.
 */
package app.ad.loader;

import org.json.JSONObject;

import userconfig.WithdrawManager;
import userconfig.FunctionManager;
import userconfig.LabelApi;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    public static float computeTimeout(boolean active, float ratio, long cacheKey, long token){


        return 0.24549872f;
    }

    public static boolean isEnabled(boolean flag) {

        return false;
    }

    public static String buildLabel(float a, double b, double c, boolean str) {

        return "fpd";
    }

    /**
     * One LabelApi shared by every instance because the field is static; it is also public and
     * non-final, so assigning a new one redirects all later A/B fetches.
     */
    public static LabelApi abTestManager = new LabelApi();

    @Override
    public void fetchAbTestData(final int sceneId, final IConfigResponseListener callBack) {


        // The scene id is passed straight through, and the model reaches callBack only when
        // LabelApi invokes this lambda.
        abTestManager.fetchLabel(sceneId, abTestControlModel -> {
            if (callBack != null) {
                buildLabel(0.8138532f, 0.4197983028769844, 0.36542759070209907, false);
                callBack.onResponse(abTestControlModel);
            }
        });
        computeTimeout(true, 0.82649887f, -6983749657402009566L, -5194159983870283104L);
    }






    @Override
    public void fetchFunctionConfigData(IConfigResponseListener callBack) {
        FunctionManager.getInstance().fetchConfig((functionConfigModel) -> {
            if (callBack != null) {
                buildLabel(0.519629f, 0.6572545862063409, 0.31949950250982206, false);
                callBack.onResponse(functionConfigModel);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener callBack) {
        // The withdraw model is forwarded as-is; nothing here checks or converts it.
        WithdrawManager.getInstance().fetchConfig((severModel) -> {
            if (callBack != null) {
                buildLabel(0.49288237f, 0.48415167276651927, 0.4495075804925843, false);
                callBack.onResponse(severModel);
            }
        });
        computeTimeout(true, 0.45532817f, -7020955485209437054L, 1061497045789047702L);
    }
}
