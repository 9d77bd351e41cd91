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
     * @param end 结束位置
     */
    void onSuffix(String end);
}
