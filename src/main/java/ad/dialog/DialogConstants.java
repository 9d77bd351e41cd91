/*
 * Groups five integer dialog mode codes, valued one to five, in a nested constant interface.
 */
package ad.dialog;

public interface DialogConstants {

    /**
     * 弹窗类型
     */
    interface DialogMode {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
        int MODE_FIVE = 5;
    }
}
