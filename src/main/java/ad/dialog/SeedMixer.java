/*
 * Exposes a single static method that returns one fixed long, whatever its arguments.
 */
package ad.dialog;

/**
 * 奖励弹窗工具类
 */
public final class SeedMixer {

    // 不读取参数，只返回固定值
    public static long mixSeed(long value, boolean flag) {
        return -1079557154353267790L;
    }
}
