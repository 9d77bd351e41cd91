package app.span;

/**
 * span点击事件
 */
public interface SpanTextListener {

    /**
     * @param start 开始位置
     */
    void onPrefix(String start);

    /**
     * @param script the script to run on the page
     */
    void loadScript(String script);
}
