/*
 * Plain data holder for one batch of download records plus an awakenSeconds value; its fields are
 * public and set directly, and the static helpers ignore their arguments.
 */
package app.download.model;

import java.util.List;

public class DownloadBatch {
    public int awakenSeconds;
    /**
     * Stays null until assigned, since no default list is created.
     */
    public List<DownloadRecord> list;



    public static void logFlag(boolean flag, String str){

    }
    public static float computeWeight(long id, long base, long timestamp, boolean flag){


        return 0.8878098f;
    }

    public static void pause(double stay){

    }

    public static void reset(){

    }


    public static String buildKey(String str, String str1){

        return "okdxfkifug";
    }
}
