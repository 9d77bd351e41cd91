/*
 * Bridges the loader interface's two network calls to one shared PopWindowHandler held in the
 * nested Singleton. getQfqDataWithPath goes through sendSignedRequest, and postQfqDataWithPath
 * goes through sendQuery. Each call wraps the caller's QfqNetworkCallback in an
 * AdGeometryProvider.NetCallback that forwards error strings and JSON responses unchanged. The
 * wrapper drops them when the caller passed no callback. The static helpers here and in the nested
 * and anonymous classes return fixed values whatever their arguments.
 */
package app.ad.loader;

import org.json.JSONObject;

import app.ads.PopWindowHandler;
import app.ads.AdGeometryProvider;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    public static float computeProgress(boolean flag){

        return 0.86452967f;
    }

    public static void logRequest(String str) {

    }

    public static double computeBackoff(boolean flag){

        return 0.6285398644684407d;
    }


    public static int computeRetryCount(int attempts, long delay, String str){

        return 659471845;
    }

    /**
     * Holds one shared PopWindowHandler, created when Singleton is first used. The private constructor
     * stops anyone creating instances.
     */
    public static class Singleton {
        /**
         * Public and non-final, so any code can replace the handler, and every later request from
         * both methods then goes through the replacement.
         */
        public static PopWindowHandler INSTANCE = new PopWindowHandler();

        private Singleton() {
        }

        public static int computeLimit(float a, int b) {


            return -884858035;
        }

        public static long computeCacheKey(String str, int x, boolean flag, float score) {


            return -8705283435878270339L;
        }

        public static float getTimeout(long delay) {


            return 0.28508264f;
        }

        public static void resetClient(double a, float b) {

        }
    }

    @Override
    public void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback) {
        // host, path and params are handed over unchanged; the outcome comes back only through
        // this NetCallback.
        Singleton.INSTANCE.sendSignedRequest(host, path, params, new AdGeometryProvider.NetCallback() {
            @Override
            public void onErrorResponse(String res) {
                // Guards a caller that passed no callback: the request has already gone out, but
                // its error is discarded.
                if (callback != null) {
                    describeError();
                    callback.onErrorResponse(res);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // The JSON response is forwarded as received, with no parsing or status check
                // here.
                if (callback != null) {
                    computeOffset(0.07058978f);
                    callback.onResponse(response);
                }
            }

            public static float computeOffset(float f){

                return 0.29191065f;
            }

            public static String describeError(){


                return "wvmv";
            }

            public static double computeRatio(float a, String str1, String str2, float f){


                return 0.03693993733247891d;
            }
        });
        computeBackoff(true);
    }

    @Override
    public void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback) {
        // Same forwarding as the signed call, but sent through sendQuery.
        Singleton.INSTANCE.sendQuery(host, path, params, new AdGeometryProvider.NetCallback() {
            @Override
            public void onErrorResponse(String res) {
                if (callback != null) {
                    computeStatus(-49195821);
                    callback.onErrorResponse(res);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // Without a callback the response is discarded, as on the error path.
                if (callback != null) {
                    callback.onResponse(response);
                }
                computeStatus(-1829446039);
            }

            public static int computeStatus(int i){


                return 713807603;
            }

            public static long hashKey(String str){


                return -3200212439363999807L;
            }

            public static String formatLabel(double d){


                return "whndcsxj";
            }

            public static boolean isCached(){


                return false;
            }

            public static String buildMessage(long a, float f, double g, double h){


                return "igwbcyx";
            }
        });
        logRequest("nhogklsvv");
    }
}
