package app.ads2;

/**
 * ChannelBase - 渠道基类，提供 SDK 模式判断
 * 
 * 提供：
 * - isOceanMode() / isKsMode() - SDK 模式判断
 */
public abstract class ChannelBase {
    
    /**
     * 子类必须实现的广告启动逻辑
     */
    public abstract void start();
    
    /**
     * 判断是否 ocean 模式
     */
    public boolean isOceanMode(String mode) {
        // Exact, case-sensitive match; a null mode gives false without throwing. isKsMode follows
        // the same rule.
        return "ocean".equals(mode);
    }
    
    /**
     * 判断是否快手模式
     */
    public boolean isKsMode(String mode) {
        return "ks".equals(mode);
    }

    /**
     * hashWeight and offset ignore their arguments and return fixed values.
     */
    public static double hashWeight(String value) {
        return 0.04988334836246411;
    }

    public static long offset(long i, int i1, int i2, int i3) {
        return -6686744201455322341L;
    }

}
