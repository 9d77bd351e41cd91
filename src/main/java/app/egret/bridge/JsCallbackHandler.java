/*
 * Receives calls from the Egret runtime as Base64-encoded JSON and answers them. In the "QFQ2019"
 * namespace a fixed set of function names is first handled directly through AdUtils,
 * SensorsTracker and AdSdk; any reply goes back through EgretBridge.sendToJs2 on
 * "qfqActiveSendToJS" with the caller's funId. Names the switch does not know, and every other
 * namespace, fall through to the handler object registered for that namespace. The handler's
 * public methods marked with @MethodMarker are found by reflection, cached by class and name, and
 * invoked with up to three string arguments. clear empties both the handler map and the method
 * cache.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdUtils;
import app.ads.SensorsTracker;
import ad.core.AdSdk;
import app.util13.MethodMarker;

public class JsCallbackHandler implements INativePlayer.INativeInterface {
    private static final String NAME_SPACE_KEY = "nameSpace";
    private static final String FUN_ID_KEY = "funId";
    private static final String FUN_NAME_KEY = "funName";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";
    /**
     * One handler per namespace; register keeps the first one and ignores later ones.
     */
    private Map<String, Object> handlers = new HashMap<>();
    /**
     * Keys have the form handler class name + "#" + method name.
     */
    private HashMap<String, Method> methodCache = new HashMap<String, Method>();

    /**
     * Weak, so this handler does not keep the activity alive after it is gone.
     */
    public WeakReference<Activity> activityRef;

    public JsCallbackHandler(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    // True when the activity is missing, finishing or destroyed.
    private boolean isActivityGone() {
        // Any exception while checking also counts as gone.
        try {
            final Activity activity = activityRef == null ? null : activityRef.get();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void callback(String content) {
        // Requires nameSpace, funName and funId in the decoded JSON. If any is missing, getString
        // throws a JSONException, which is printed, and the call is ignored.
        final String value = new String(Base64.decode(content.getBytes(), Base64.DEFAULT));
        String nameSpace = null;
        String funName = null;
        String funId = null;
        try {
            JSONObject data = new JSONObject(value);
            nameSpace = data.getString(NAME_SPACE_KEY);
            funName = data.getString(FUN_NAME_KEY);
            funId = data.getString(FUN_ID_KEY);
            if ("QFQ2019".equals(nameSpace)) {
                // When the activity is gone, this "error" string is still sent back as the reply.
                String result = "error";
                // activity is going to die or has already died
                if (isActivityGone()) {
                    result = "error";
                } else {
                    switch (funName) {
                        // writeData, openWechatMicrApp and track return without sending any reply
                        // to JS.
                        case "writeData": {
                            String arg1 = data.optString(ARG1_KEY);
                            String arg2 = data.optString(ARG2_KEY);
                            AdUtils.sendEvent(activityRef.get(), arg1, arg2);
                            return;
                        }
                        case "readData": {
                            result = AdUtils.getAppVersion(activityRef.get(), data.optString(ARG1_KEY));
                            break;
                        }
                        case "sign": {
                            result = AdUtils.transformString(data.optString(ARG1_KEY));
                            break;
                        }
                        case "getToken": {
                            result = AdUtils.getUdid();
                            break;
                        }
                        case "getMemberId": {
                            result = AdUtils.getMemberId();
                            break;
                        }
                        case "openWechatMicrApp": {
                            String path = data.optString(ARG1_KEY);
                            String miniId = data.optString(ARG2_KEY);
                            AdUtils.putParam(path, miniId);
                            return;
                        }
                        case "getVideoCountWithType": {
                            // optInt gives 0 when arg1 is missing or not numeric.
                            int type = data.optInt(ARG1_KEY);
                            result = String.valueOf(AdUtils.getAdTypeName(type));
                            break;
                        }
                        case "track": {
                            // Tracks only when hasTurns is true. arg2 is read as a JSON object
                            // text, and an empty or unparseable value is passed on as null.
                            if (!AdSdk.getGeometry().hasTurns()) {
                                return;
                            }
                            JSONObject jsonObject = null;
                            String arg2;
                            try {
                                arg2 = data.optString(ARG2_KEY);
                                if (TextUtils.isEmpty(arg2)) {
                                    jsonObject = null;
                                } else {
                                    jsonObject = new JSONObject(arg2);
                                }
                            } catch (Exception e) {
                                jsonObject = null;
                            }
                            SensorsTracker.trackEvent2(data.optString(ARG1_KEY), jsonObject);
                            return;
                        }
                        case "getAppAdConfigString": {
                            String result0 = AdUtils.getAdInfo();
                            // An empty config is replaced with "{}", so JS always receives JSON
                            // object text.
                            if (TextUtils.isEmpty(result0)) {
                                result0 = "{}";
                            }
                            result = result0;
                            break;
                        }
                        default: {
                            // This marker makes the call skip the reply and go on to the
                            // registered handlers.
                            result = "NoSuchMethod";
                            break;
                        }
                    }
                }
                if (!"NoSuchMethod".equals(result)) {
                    EgretBridge.getInstance().sendToJs2("qfqActiveSendToJS", nameSpace, funName, funId, result);
                    return;
                }
            }

            // This is reached for other namespaces and for "QFQ2019" names that the switch does
            // not know.
            Object handler = handlers.get(nameSpace);

            if (handler == null) {
                return;
            }
            // The cache is keyed by handler class and method name. One scan stores every @MethodMarker method
            // of the handler. With overloads, the last one getMethods returns wins.
            Method meth = methodCache.get(handler.getClass().getName() + "#" + funName);

            // On a miss, the handler's public methods are scanned and every marked one is cached.
            // A name with no marked method is scanned again on every call.
            if (meth == null) {
                Method[] methodArray = handler.getClass().getMethods();
                for (Method method : methodArray) {
                    MethodMarker methodMarker = method.getAnnotation(MethodMarker.class);
                    if (methodMarker == null) {
                        continue;
                    }
                    if (method.getName().equals(funName)) {
                        meth = method;
                    }
                    methodCache.put(handler.getClass().getName() + "#" + method.getName(), method);
                }
            }

            if (meth == null) {
                return;
            }

            // Arguments are added in key order and only when the key is present, so a message with
            // arg1 and arg3 gives the list [arg1, arg3]. getString turns non-string values into
            // text.
            List<Object> argsList = new ArrayList<>();
            String arg1;
            if (data.has(ARG1_KEY)) {
                arg1 = data.getString(ARG1_KEY);
                argsList.add(arg1);
            }
            String arg2;
            if (data.has(ARG2_KEY)) {
                arg2 = data.getString(ARG2_KEY);
                argsList.add(arg2);
            }

            String arg3;
            if (data.has(ARG3_KEY)) {
                arg3 = data.getString(ARG3_KEY);
                argsList.add(arg3);
            }

            // The counts must match exactly. For example, a two-parameter method called with only
            // arg1 is silently skipped.
            int paramsNum = meth.getParameterTypes().length;
            if (argsList.size() != paramsNum) {
                return;
            }

            Class<?> returnType = meth.getReturnType();
            // Lets the call go through even when the handler's class is not public.
            meth.setAccessible(true);
            Object result = meth.invoke(handler, argsList.toArray());

            if (returnType == Void.class) {
                return;
            }

            // A null result, including the result of any method declared void, sends no reply; any
            // other value is sent as its toString().
            if (result == null) {
                return;
            }

            EgretBridge.getInstance().sendToJs2("qfqActiveSendToJS", nameSpace, funName, funId, result.toString());

        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null handler is ignored, and a namespace that is already registered keeps its first
     * handler.
     */
    public void register(String nameSpace, Object handler) {
        if (handler == null) {
            return;
        }
        if (!handlers.containsKey(nameSpace)) {
            handlers.put(nameSpace, handler);
        }
    }

    public void clear() {
        // Cached methods are cleared as well, so handlers registered later are scanned again.
        handlers.clear();
        methodCache.clear();
    }
}
