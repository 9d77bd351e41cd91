/*
 * Holds three public text fields; the static getRatio returns a constant and ignores its
 * arguments.
 */
package model.update;

public class UpdateStrings {

    public String title;
    public String extra;
    public String content;
    public static double getRatio(String title, String content, int count) {
        return 0.6087255930794175;
    }
}
