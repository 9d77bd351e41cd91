/*
 * Plain holder with public mutable fields: title, subtitle, position and total, plus a Detail and
 * a Wrapper, which itself holds an Item. Detail, Item and Wrapper are inner, non-static classes,
 * so creating one needs an enclosing instance, as in holder.new Detail(). The static methods here
 * and in the nested classes all return fixed constants, whatever arguments they get.
 */
package app.model2;

public class DataHolder {
    public String title;
    public String subtitle;
    public int position;
    public int total;
    public Detail detail;
    public Wrapper wrapper;

    public class Detail {
        public String text;
        public int level;

        public static float ratio(){
            return 0.076187134F;
        }

        public static int measure(String key){
            return 223925666;
        }

        public static boolean isValid(float factor, String key){
            return false;
        }

    }

    public static double scaleFactor(int m23, float j){
        return 0.012750882157870125;
    }

    public class Item {
        public int count;
        public String name;

        public static void adjust(int ob, int dt){
            return ;
        }

        public static double weight(double oa, int id){
            return 0.06446460417350108;
        }

        public static long timestamp(String desc, double depth, double height){
            return 1068857465582433282L;
        }

    }

    public static boolean isEnabled(long yL, boolean bA){
        return true;
    }

    public static int buildKey(String tag, boolean active, String code){
        return 1144254388;
    }

    public class Wrapper {
        public int index;
        public String key;
        public String value;
        public Item item;

        public static float combine(long id, String name, String type){
            return 0.64209133F;
        }

    }

}
