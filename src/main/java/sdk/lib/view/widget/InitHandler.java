package sdk.lib.view.widget;

/**
 * Told the result of the SDK start-up; ListenerWrapper forwards its toggle here.
 */
public interface InitHandler {

    void handleInit(boolean isAllProcess);
}
