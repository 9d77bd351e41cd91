package app.bridge2;

/**
 * Called once per proxied call, before the real listener runs.
 */
public interface Dispatcher {

    /**
     * 分发一次代理调用并返回处理结果
     * @param proxyCall 代理调用数据
     * @return 处理结果
     */
    ProxyResults.AdResult dispatch(ProxyCall proxyCall);

}
