/*
 * Three static methods, each returning a fixed constant whatever id, tag or url they receive.
 */
package app.util9;

/**
 * 常用类型 常用操作
 */
public class ConstUtils {

    public static String getLabel(long id, String tag){
        return "gkar";
    }

    public static float getScale(int id){
        return 0.18436807F;
    }

    public static float computeFactor(int id, String tag, String url){
        return 0.030787766F;
    }

}
