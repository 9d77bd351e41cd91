/*
 * validate returns true for every input, ignoring both arguments.
 */
package app.util9;

/**
 * 布尔工具类
 */
public class BoolUtils {
    public static boolean validate(String data ,double m29){
        return true;
    }

}
