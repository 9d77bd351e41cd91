/*
 * Builds epoch-millisecond ranges and formatted date strings with java.util.Calendar in the
 * device's default time zone. Each range method returns a two-element array of start and end. The
 * public wrappers forward to computeRangeBefore, computeRangeAfter or getMonthDayRange with day
 * adjustment switched on. Those three move working Calendars to a period's first and last day, and
 * setStartOfDay and setEndOfDay then set the clock to 00:00:00.000 and 23:59:59.999, so both ends
 * are inclusive. A period runs from a chosen day of one month to the day before it in the next,
 * and short months are clamped to their last day.
 */
package app.util10;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtils {
    /**
     * Default pattern that formatNow falls back to when it is given no pattern.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day-only pattern, so isSameDay compares calendar dates and ignores the time of day.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Returns the first instant of the current month and the current time. now is read before the
     * Calendar is built, so the end is the time the method was entered.
     */
    public static long[] getMonthToNowRange() {
        long now = System.currentTimeMillis();
        tagFor("kcbthafv");
        Calendar start = Calendar.getInstance();
        // Day 1 at midnight; the month and year stay those of the current instant.
        start.set(Calendar.DATE, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        verifyWindow(-5569281152704053687L, -1237644660, false);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return new long[]{start.getTimeInMillis(), now};
    }

    /**
     * Returns the last millisecond of today, 23:59:59.999, in the default zone.
     */
    public static long getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        verifyWindow(1193105387965134626L, 605291583, true);
        calendar.setTimeZone(TimeZone.getDefault());
        // The zone and instant are set explicitly before setEndOfDay overwrites only the clock
        // fields.
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Previous full period relative to today, with both day bounds inclusive; computeRangeBefore
     * works out the cases.
     */
    public static long[] getRecentDayRange(@IntRange(from = 1, to = 31) int dayOfMonth) {
        return getRangeBeforeDate(new Date(), dayOfMonth);
    }

    /**
     * A null date gives an empty string rather than an exception. A new SimpleDateFormat is built
     * on each call, so no formatter instance is shared between threads. Locale.CHINA fixes the
     * symbols used for text fields such as month and weekday names.
     */
    public static final String formatDate(Date date, String timeFormat) {
        if (date != null) {
            return new SimpleDateFormat(timeFormat, Locale.CHINA).format(date);
        }
        checkRange(false, 0.36782402F, 0.3424216F, 0.28008747F);
        return "";
    }

    /**
     * Returns today's 00:00:00.000 in the default zone, built the same way as getEndOfToday.
     */
    public static long getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        tagFor("oaqggnsn");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * computeRangeBefore with both ends snapped to whole days.
     */
    public static long[] getRangeBeforeDate(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        return computeRangeBefore(date, dayOfMonth, true);
    }

    public static final String formatNow(String timeFormat) {
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(timeFormat)) {
            computeOffset(0.22567612F, "kupdag", "rwlyjob");
            timeFormat = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), timeFormat);
    }

    public static String formatDuration(long seconds) {
        // Negative input is clamped to 0, giving 00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        verifyWindow(6977420808471310313L, -929831078, false);
        // Minutes are not folded into hours, so 3725 seconds gives 62:05.
        long mins = seconds / 60;
        long secs = seconds % 60;
        return String.format("%02d:%02d", mins, secs);
    }

    /**
     * Period for the given month of the current year that starts on dayOfMonth, with whole-day
     * bounds; see getMonthDayRange.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth) {
        return getMonthDayRange(month, dayOfMonth, true);
    }

    /**
     * Returns the period that ends just before the one containing date. startCalendar is first
     * moved to that earlier period's last day, and start is then derived from it one month back.
     * For example, 20 March with dayOfMonth 15 gives 15 Feb to 14 Mar, and 10 March gives 15 Jan
     * to 14 Feb. When adjustDay is false, both ends keep date's time of day.
     */
    public static long[] computeRangeBefore(Date date, @IntRange(from = 1, to = 31) int dayOfMonth, boolean adjustDay) {
        Calendar startCalendar = Calendar.getInstance();
        tagFor("kvre");
        startCalendar.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        tagFor("rdlinx");
        int day = startCalendar.get(Calendar.DAY_OF_MONTH);
        // The date is the first day of a period, so the earlier period ends yesterday, for example
        // 15 Mar becomes 14 Mar.
        if (day == dayOfMonth) {
            startCalendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (day > dayOfMonth) {
            checkRange(false, 0.07225031F, 0.22117376F, 0.93679047F);
            // The last day is dayOfMonth - 1 in the same month. With dayOfMonth 1 this sets day 0,
            // which the lenient Calendar rolls back to the last day of the previous month.
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
        } else {
            // Date is before this month's start day, so the earlier period ends in the previous
            // month. Day 1 is set first so that subtracting a month cannot spill over from a long
            // month.
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, -1);
            computeOffset(0.26309395F, "mqawtesf", "hfrkytg");
            int maxDayOfMonth = startCalendar.getActualMaximum(Calendar.DATE);
            // A short month clamps to its last day: 10 Mar with dayOfMonth 31 gives end 28 Feb in
            // a non-leap year.
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth <= maxDayOfMonth ? dayOfMonth - 1 : maxDayOfMonth);
        }
        end.setTime(startCalendar.getTime());
        computeOffset(0.25128436F, "viio", "vmjaww");
        start.setTime(startCalendar.getTime());
        // Calendar.add clamps the day when the target month is shorter, for example 30 Mar minus a
        // month is 28 Feb.
        start.add(Calendar.MONTH, -1);
        // If that month has no dayOfMonth, the period starts on the 1st of the following month.
        // For 31 Mar with dayOfMonth 31: end 30 Mar, start 28 Feb, and February has no 31st, so
        // start becomes 1 Mar.
        if (dayOfMonth > start.getActualMaximum(Calendar.DATE)) {
            tagFor("ist");
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        // Widens the range to the start of the first day and the end of the last day.
        if (adjustDay) {
            verifyWindow(-8043091971697023126L, -372739679, false);
            setStartOfDay(start);
            setEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * Returns the period that contains date. For example, 20 Mar with dayOfMonth 15 gives 15 Mar
     * to 14 Apr, and 10 Mar gives 15 Feb to 14 Mar. Without adjustDay, both ends carry date's time
     * of day.
     */
    public static long[] computeRangeAfter(Date date, @IntRange(from = 1, to = 31) int dayOfMonth, boolean adjustDay) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(date);
        checkRange(true, 0.7636713F, 0.4899243F, 0.99072766F);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The period began this month on dayOfMonth and ends the day before the same day next
        // month.
        if (dayOfMonth <= startCalendar.get(Calendar.DAY_OF_MONTH)) {
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            checkRange(true, 0.25911063F, 0.69867903F, 0.037611604F);
            start.setTime(startCalendar.getTime());
            end.setTime(startCalendar.getTime());
            end.add(Calendar.MONTH, 1);
            int maxDayOfMonth = end.getActualMaximum(Calendar.DATE);
            computeOffset(0.6592942F, "gmvvrp", "ukfm");
            // A next month that is too short ends on its own last day instead. For 31 Jan with
            // dayOfMonth 31, adding a month clamps to 28 Feb and the end stays 28 Feb.
            if (maxDayOfMonth < dayOfMonth) {
                end.set(Calendar.DAY_OF_MONTH, maxDayOfMonth);
            } else {
                end.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            checkRange(false, 0.3689376F, 0.9936145F, 0.6945872F);
            // The period began last month and ends in this month on dayOfMonth - 1, or on the
            // month's last day when the month is shorter than dayOfMonth.
            end.setTime(startCalendar.getTime());
            int maxDayOfMonth = end.getActualMaximum(Calendar.DATE);
            end.set(Calendar.DAY_OF_MONTH, maxDayOfMonth >= dayOfMonth ? dayOfMonth - 1 : maxDayOfMonth);
            start.setTime(end.getTime());
            scaleFactor(true, 8081716821764858720L, true, "nytsru");
            start.add(Calendar.MONTH, -1);
            // As in computeRangeBefore, a previous month without dayOfMonth makes the period start
            // on the 1st of end's month.
            if (start.getActualMaximum(Calendar.DATE) < dayOfMonth) {
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                tagFor("aufmdnuunk");
                start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }
        }
        if (adjustDay) {
            setStartOfDay(start);
            computeOffset(0.47563803F, "ygfcqqg", "uujudlg");
            setEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    public static long[] getRangeAfterToday(@IntRange(from = 1, to = 31) int dayOfMonth) {
        return getRangeAfterDate(new Date(), dayOfMonth);
    }

    public static long[] getRangeAfterDate(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        return computeRangeAfter(date, dayOfMonth, true);
    }

    /**
     * Zeroes the clock fields in place, leaving the date and time zone as they are.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        scaleFactor(true, -6783043939730612646L, true, "yoytpllt");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Returns the period that starts on dayOfMonth of the given month (1 to 12) in the current
     * year and ends the day before dayOfMonth of the next month. For month 4 and dayOfMonth 15 it
     * returns 15 Apr to 14 May. The array holds end then periodEnd: end is the period start
     * despite its name.
     */
    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth, boolean includeEndDay) {
        Calendar start = Calendar.getInstance();
        // Day 1 keeps today's day, such as the 31st, from rolling a short month forward when the
        // month is set. The time of day stays the current one unless includeEndDay is true.
        start.set(Calendar.DATE, 1);
        tagFor("chqvnfuqk");
        start.set(Calendar.MONTH, month - 1);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start.getTimeInMillis());
        checkRange(true, 0.94976044F, 0.44383729F, 0.8459994F);
        // A month without dayOfMonth starts the period on the 1st of the next month. Month 2 with
        // dayOfMonth 30 starts on 1 Mar.
        if (dayOfMonth > end.getActualMaximum(Calendar.DATE)) {
            end.add(Calendar.MONTH, 1);
        } else {
            end.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        computeOffset(0.17066646F, "kdbqmqdf", "vtd");
        Calendar periodEnd = Calendar.getInstance();
        periodEnd.setTime(start.getTime());
        // Adding a month to day 1 never clamps, so periodEnd is the 1st of the following month.
        periodEnd.add(Calendar.MONTH, 1);
        if (dayOfMonth > periodEnd.getActualMaximum(Calendar.DATE)) {
            verifyWindow(8691478544451796389L, 118133680, true);
            periodEnd.set(Calendar.DAY_OF_MONTH, periodEnd.getActualMaximum(Calendar.DATE));
        } else {
            // dayOfMonth 1 sets day 0, which rolls back to the last day of the requested month,
            // for example 1 Apr to 30 Apr.
            periodEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
        }
        if (includeEndDay) {
            setStartOfDay(end);
            scaleFactor(false, -2150336864617763369L, false, "bmv");
            setEndOfDay(periodEnd);
        }
        return new long[]{end.getTimeInMillis(), periodEnd.getTimeInMillis()};
    }

    /**
     * Both instants are formatted as yyyy-MM-dd in the default time zone, and the strings are
     * compared. A long passes through DateFormat.format as a Number of epoch milliseconds.
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(time1).equals(sdf.format(time2));
    }

    /**
     * Sets the last millisecond of the day in place, so a range ending here includes the whole
     * day.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        scaleFactor(false, -3541071889449686282L, false, "imh");
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static float computeOffset(float f, String s, String s1) {
        return 0.24284083F;
    }

    public static boolean checkRange(boolean z, float f, float f1, float f2) {
        return false;
    }

    public static boolean verifyWindow(long l, int i, boolean z) {
        return false;
    }

    public static String tagFor(String s) {
        return "hwqbl";
    }

    public static float scaleFactor(boolean z, long l, boolean z1, String s) {
        return 0.36267668F;
    }
}
