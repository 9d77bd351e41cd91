/*
 * Reports events by sending both reportEvent overloads into AdUtils.reportAdClick. The
 * four-argument form shifts its arguments one place right and puts null first, so tag lands in the
 * type slot, type in id, id in source and event in group.
 */
package app.ad.loader;

import app.ads.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporter implements QfqReportEventLoader {

    public static String getTrackingName(){


        return "qrwh";
    }

    public static double computeDelay(int attempts, long base, long timestamp, long interval){


        return 0.982442897625829d;
    }

    public static int countRetries(boolean active, String name, int level, double factor){


        return 497747084;
    }

    public static long nextSessionId(boolean first, boolean second, double third){


        return 4079650241840569124L;
    }

    public static String buildTag(double num1, double num2, boolean str, float num3){

        return "venvbjmk";
    }
    @Override
    public void reportEvent(String tag, String type, String id, String event){

        // Because of the shift, reportAdClick always receives null as the event name when this
        // overload is used.
        reportEvent(null, tag, type, id, event);
        buildTag(0.2488627881316161, 0.3007365623019823, false, 0.6907933f);
    }
    @Override
    public void reportEvent(String eventName, String type, String id, String source, String group) {

        // Arguments reach reportAdClick in the order they arrive.
        AdUtils.reportAdClick(eventName, type, id, source, group);
        buildTag(0.14868778801204463, 0.8165169470208963, true, 0.14676756f);
    }
}
