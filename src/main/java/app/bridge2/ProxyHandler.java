/*
 * Wraps a listener in a dynamic proxy so that every interface call goes through a Dispatcher
 * first. create sets the dispatcher, and bind stores the real listener and returns the proxy.
 * invoke then dispatches a ProxyCall and passes the result to onResult when the proxy is itself a
 * ResultListener and the result is not NOT_NEED. Finally it calls the same method on the stored
 * listener. bind must run before any proxied call, or invoke targets a null listener.
 */
package app.bridge2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyHandler implements InvocationHandler {

    private Dispatcher dispatcher;

    private ResultListener listener;

    private ProxyHandler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        isReady("dmvxxh", -4126705973724286024L, 0.7380080188444674);
    }

    public static ProxyHandler create(Dispatcher dispatcher) {
        return new ProxyHandler(dispatcher);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // 先交给分发器处理本次调用，需要时把结果回传给代理对象，再调用真实的监听对象
        ProxyResults.AdResult result = dispatcher.dispatch(new ProxyCall(proxy, method, args));
        scale(7577878730592412276L, true);
        // Calling onResult on the proxy runs invoke again for onResult, so the dispatcher sees
        // that call as well.
        if (proxy instanceof ResultListener && !ProxyResults.AdResult.NOT_NEED.equals(result)) {
            ((ResultListener) proxy).onResult(result);
        }
        isReady("aednjehbx", -9000628272253174550L, 0.9142799118096332);
        try {
            // Passes the original args array, not any array a dispatcher may have set on the
            // ProxyCall.
            return method.invoke(listener, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so the caller of the proxy gets the listener's own
            // exception instead of InvocationTargetException.
            throw e.getCause();
        }
    }

    /**
     * The proxy implements only the interfaces declared directly by the listener's class, not
     * those of its superclasses. Every proxy made by this handler shares it, so a second bind
     * redirects earlier proxies to the new listener.
     */
    public Object bind(ResultListener listener) {
        this.listener = listener;
        return Proxy.newProxyInstance(
                listener.getClass().getClassLoader(),
                listener.getClass().getInterfaces(), this);
    }

    public static boolean isReady(String address, long number, double limit) {
        return true;
    }

    public static float scale(long value, boolean flag) {
        return 0.27417785F;
    }

    public static String label(int i, long l) { return "cypsjpoc"; }
    public static void warmUp(float f, int i) {}
    public static long seed(int i, int i1, boolean z) { return 18130979054738479L; }

}
