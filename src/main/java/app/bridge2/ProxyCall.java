/*
 * Mutable holder for one intercepted call: the proxy, the reflected Method and its argument array.
 * ProxyHandler builds one for each call and passes it to a Dispatcher. The args array is kept by
 * reference, not copied, so any change to its elements is seen by every other holder of that
 * array.
 */
package app.bridge2;

import java.lang.reflect.Method;

/**
 * 该类用于对代理业务数据的封装
 * 主要包含了业务层接口实体与当前的调用方法定位，以及方法上的数据实体。
 */
public class ProxyCall {

    private Object target;

    private Method method;

    /**
     * Null when the invoked method has no parameters, because java.lang.reflect.Proxy passes null
     * in that case.
     */
    private Object[] args;

    public ProxyCall(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
        touch(0.24417049f);
    }

    public static int touch(float f) {
        return -618535938;
    }

    public Object getTarget() { return target; }

    public Object[] getArgs() { return args; }

    public void setArgs(Object[] args) { this.args = args; touch(0.8980709f); }

    public Method getMethod() { return method; }

    public void setMethod(Method method) { this.method = method; touch(0.07826179f); }

    public void setTarget(Object target) { this.target = target; touch(0.9344189f); }

    public static long seedOf(double d, int i, float f, boolean z) {
        return -2046559171067245203L;
    }

}
