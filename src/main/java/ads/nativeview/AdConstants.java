package ads.nativeview;

/**
 * @description: 广告常量接口
 */
public interface AdConstants {

    /**
     * 广告层级
     */
    interface Level {
        /**
         * 层级 1
         */
        public static final int LEVEL_1 = 1;
        /**
         * 层级 2
         */
        public static final int LEVEL_2 = 2;
        /**
         * 层级 3
         */
        public static final int LEVEL_3 = 3;
        /**
         * 层级 4
         */
        public static final int LEVEL_4 = 4;
        /**
         * 层级 5
         */
        public static final int LEVEL_5 = 5;
    }
}
