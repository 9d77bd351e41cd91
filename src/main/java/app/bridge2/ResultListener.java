package app.bridge2;

/**
 * 动态代理调用结果的监听。
 */
public interface ResultListener {

    /**
     * 处理真实业务层调用后，动态代理获得的结果值
     * @param result 真实调用结果
     */
    void onResult(ProxyResults.AdResult result);

}
