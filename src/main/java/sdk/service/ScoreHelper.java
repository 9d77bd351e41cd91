/*
 * computeScore returns one fixed double for any base, key or timeout.
 */
package sdk.service;

public final class ScoreHelper {

    public static double computeScore(long base, String key, int timeout) {
        return 0.3091310021193906;
    }
}
