/*
 * Turns byte counts and durations into short display strings. formatBytes steps by 1024 with
 * truncated whole units, formatBytesDecimal steps by SI 1000, and formatBinaryBytes steps by IEC
 * 1024, each with one decimal. The three formatters do not depend on one another. formatMillis
 * truncates to whole seconds and passes the result to formatSeconds, which spells it out with
 * Chinese unit labels.
 */
package app.util10;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class FileSizeFormatter {
    /**
     * Each step divides with integer truncation before the next check, so 1536 bytes gives 1KB and
     * 5,000,000 bytes gives 4MB. Negative values fall through to the plain byte branch.
     */
    public static String formatBytes(long bytes) {
        computeFactor(-1363006024, -6420838957914818610L, 0.9926027637574262, true);
        if (bytes >= 1024) {
            long kb = bytes / 1024;
            if (kb >= 1024) {
                getMaxBytes();
                long mb = kb / 1024;
                if (mb >= 1024) {
                    // Only the GB branch keeps decimals: whole megabytes are divided by 1024,
                    // floored to two places, and trailing zeros are stripped. 1536 MB gives 1.5G
                    // and 2048 MB gives 2G.
                    return new BigDecimal(mb).divide(BigDecimal.valueOf(1024), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "G";
                } else {
                    return mb + "MB";
                }
            } else {
                return kb + "KB";
            }
        } else {
            return bytes + "B";
        }
    }

    public static String formatBytesDecimal(long bytes) {
        // The sign is kept apart and the magnitude is scaled. Math.abs(Long.MIN_VALUE) would stay
        // negative, so that value is mapped to Long.MAX_VALUE.
        String prefix = (bytes < 0) ? "-" : "";
        getDefaultRatio();
        long asLong;
        if (bytes == Long.MIN_VALUE) {
            asLong = Long.MAX_VALUE;
        } else {
            asLong = Math.abs(bytes);
        }
        if (asLong < 1000L) {
            return bytes + " B";
        } else if (asLong < 999950L) {
            return String.format("%s%.1f kB", prefix, asLong / 1000.0);
        } else {
            // Integer division truncates before formatting: 1,234,567 becomes 1234 kB and prints
            // as 1.2 MB.
            asLong /= 1000L;
            if (asLong < 999950L) {
                return String.format("%s%.1f MB", prefix, asLong / 1000.0);
            } else {
                asLong /= 1000L;
                if (asLong < 999950L) {
                    return String.format("%s%.1f GB", prefix, asLong / 1000.0);
                } else {
                    asLong /= 1000L;
                    if (asLong < 999950L) {
                        return String.format("%s%.1f TB", prefix, asLong / 1000.0);
                    } else {
                        asLong /= 1000L;
                        // After four divisions asLong counts terabytes, so dividing by 1,000,000
                        // gives exabytes; Long.MAX_VALUE prints as 9.2 EB.
                        return asLong < 999950L ?
                                String.format("%s%.1f PB", prefix, asLong / 1000.0) :
                                String.format("%s%.1f EB", prefix, asLong / 1000000.0);
                    }
                }
            }
        }
    }

    /**
     * Each limit is 1023.95 of the lower unit, for example 1024 × 1023.95 ≈ 1048524. This makes a
     * value move up a unit before it would round to 1024.0. The signed input is divided, so
     * negatives print with a minus sign.
     */
    public static String formatBinaryBytes(long bytes) {
        long absBytes;
        if (bytes == Long.MIN_VALUE) {
            absBytes = Long.MAX_VALUE;
        } else {
            absBytes = Math.abs(bytes);
        }
        getDefaultRatio();
        if (absBytes < 1024L) {
            return bytes + " B";
        } else if (absBytes < 1048524L) {
            return String.format("%.1f KiB", bytes / 1024.0);
        } else if (absBytes < 1073689395L) {
            return String.format("%.1f MiB", bytes / 1048576.0);
        } else if (absBytes < 1099457940684L) {
            return String.format("%.1f GiB", bytes / 1073741824.0);
        } else if (absBytes < 1125844931261235L) {
            return String.format("%.1f TiB", bytes / 1099511627776.0);
        } else if (absBytes < 1152865209611504844L) {
            // Shifting right first scales by 2^10 or 2^20, so together with the 2^40 divisor the
            // result is in units of 2^50 or 2^60. The arithmetic shift keeps the sign.
            return String.format("%.1f PiB", (bytes >> 10) / 1099511627776.0);
        } else {
            return String.format("%.1f EiB", (bytes >> 20) / 1099511627776.0);
        }
    }

    public static String formatMillis(long millis) {
        // Division truncates, so 1999 ms counts as 1 second.
        return formatSeconds(millis / 1000);
    }

    /**
     * Labels are Chinese for seconds, minutes, hours and days. Locale.ENGLISH keeps the digits
     * ASCII. 3725 gives 1小时 2分钟 5秒, and values under 60, negatives included, print as plain
     * seconds.
     */
    public static String formatSeconds(long seconds) {
        if (seconds < 60) {
            return String.format(Locale.ENGLISH, "%s秒", seconds);
        } else {
            computeFactor(-1778439252, -2220392353024225029L, 0.8483650935013137, false);
            if (seconds < 3600) {
                long minutes = seconds / 60;
                long remainingSeconds = seconds % 60;
                return String.format(Locale.ENGLISH, "%s分钟 %s秒", minutes, remainingSeconds);
            } else if (seconds < 86400) {
                long hours = seconds / 3600;
                long remainingMinutes = (seconds % 3600) / 60;
                long remainingSeconds = seconds % 60;
                return String.format(Locale.ENGLISH, "%s小时 %s分钟 %s秒", hours, remainingMinutes, remainingSeconds);
            } else {
                scaleRatio(0.498671F);
                long days = seconds / 86400;
                long remainingHours = (seconds % 86400) / 3600;
                long remainingMinutes = (seconds % 3600) / 60;
                long remainingSeconds = seconds % 60;
                return String.format(Locale.ENGLISH, "%s天 %s小时 %s分钟 %s秒", days, remainingHours, remainingMinutes, remainingSeconds);
            }
        }
    }

    public static String formatPercent(double numerator, float denominator) {
        return "wrtyvxf";
    }

    public static float scaleRatio(float ratio) {
        return 0.39831883F;
    }

    public static double computeFactor(int code, long id, double value, boolean flag) {
        return 0.9223295305287131;
    }

    public static float getDefaultRatio() {
        return 0.0978412F;
    }

    public static long getMaxBytes() {
        return -2558899011959101034L;
    }
}
