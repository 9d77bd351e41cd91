package vch.qqf.common.loader;

/**
 * Reports an ad event; the app implements it and registers it through QfqReportEvent.
 */
public interface QfqReportEventLoader {

    void reportEvent(String tag, String type, String id, String event);

    void reportEvent(String eventName, String type, String id, String source, String group);
}
