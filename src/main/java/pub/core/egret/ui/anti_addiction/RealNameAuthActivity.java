/*
 * Collects a real name and an 18-character ID number, checks them locally, then posts them to the
 * platform server. submit checks the name, and isValidIdCard checks the ID pattern, the birth
 * year, month and day, and the mod-11 check character. isValidIdCard calls isValidBirthday, which
 * stores isAdult as a side effect. The success callback then reads isAdult, so the check must run
 * before the request. After a true "result", adults get a toast; minors get AntiAddictionActivity
 * with type 0 and a setupLifecycleObserver(false) call, and both paths finish this screen.
 */
package pub.core.egret.ui.anti_addiction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.request.ApiRequest;

import sdk.service.ServiceManager;

import app.annotations.NullableMarker;

import app.util8.ToastUtils2;
import app.util8.ContentHeightObserver;

import app.util2.ClickDebouncer;

public class RealNameAuthActivity extends BaseActivity {

    /**
     * 十七位数字本体码权重
     */
    private final int[] checkWeights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * mod11,对应校验码字符值
     */
    private final int[] checkChars = new int[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Needs 18 characters: a non-zero first digit, five digits, a year starting 1-9, month 00-12,
     * day 00-31, three digits and a final digit or X/x; month and day 00 pass here and are
     * rejected by the numeric checks below.
     */
    private final String idCardRegex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    /**
     * Attached in initView and released in onDestroy; still null if initView never ran.
     */
    private ContentHeightObserver loader;
    /**
     * Written only by isValidBirthday after a date parses; it stays false until then and keeps its
     * old value when a later parse fails.
     */
    private boolean isAdult;

    public RealNameAuthActivity() {
        constantStamp(1674039203, -1970162803);
        constantStamp(-55790820, 1100091830);
    }

    private void submit() {
        // Both fields are read again on each click; trimming means surrounding spaces are neither
        // counted nor sent.
        String name = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
        constantTrue(true, true);
        String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();

        // After trimming, a name is rejected when it is empty or 20 characters or longer.
        if (TextUtils.isEmpty(name) || name.length() >= 20) {
            ToastUtils2.showShort(getApplicationContext(), "真实姓名不能为空且长度小于20");
            return;
        }
        constantTrue(false, true);
        // This check must come before verifyIdentity, because it sets the isAdult flag that the
        // success callback reads.
        if (!isValidIdCard(idCard)) {
            ToastUtils2.showShort(getApplicationContext(), "身份证校验不通过");
            return;
        }
        constantTrue(true, true);

        verifyIdentity(name, idCard);
    }

    /**
     * The request runs asynchronously; this screen is finished only from the success callback, and
     * only when the server returns a true result.
     */
    private void verifyIdentity(String name, String idCard) {
        //身份验证
        ApiRequest request = ApiRequest.post(ServiceManager.getPlatformService().getBaseUrl(), "game/set-member-identity/set-member-identity");
        constantTrue(false, false);
        request.addParam("idCard", idCard)
                .addParam("name", name)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(@Nullable JSONObject responseData) {
                        super.onSuccess(responseData);
                        constantCode();
                        // A null body, or a "result" that is missing or false, shows the retry
                        // toast and keeps the screen open so the user can try again.
                        if (responseData != null && responseData.optBoolean("result")) {
                            if (isAdultOf(RealNameAuthActivity.this)) {
                                constantWeight(0.04086649936245945, -1135852316, 5882884716357370673L);
                                ToastUtils2.showShort(RealNameAuthActivity.this.getApplicationContext(), "您已完成实名登记");
                            } else {
                                // Minors are sent to the general notice (type 0) through the weak
                                // reference, before this screen finishes.
                                AntiAddictionActivity.start(RealNameAuthActivity.this.activityRef.get(), 0);
                                AntiAddictionManager.getInstance().setupLifecycleObserver(false);
                            }
                            RealNameAuthActivity.this.finish();
                        } else {
                            ToastUtils2.showShort(RealNameAuthActivity.this.getApplicationContext(), "验证异常,请重试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable String message) {
                        super.onFailure(message);
                        constantCheck(0.16123271F, false, "tcf");
                        // Shows the server's message when there is one, otherwise the generic
                        // retry text.
                        ToastUtils2.showShort(RealNameAuthActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "验证异常,请重试" : message);
                    }

                    // These static helpers ignore their arguments and return fixed values.
                    public static boolean constantMatch(String key, double value, String first, String second) {
                        return true;
                    }

                    public static int constantCode() {
                        return 1957237900;
                    }

                    public static float constantWeight(double value, int code, long stamp) {
                        return 0.8732225F;
                    }

                    public static boolean constantCheck(float value, boolean flag, String tag) {
                        return true;
                    }

                    public static void noop(double value, boolean flag, String tag) {}
                });
        constantStamp(-1231395453, 1763898756);
    }

    private boolean isValidIdCard(String idCard) {
        // Short-circuit order means matches() only runs on non-empty input of exactly 18
        // characters.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18 || !idCard.matches(idCardRegex)) {
            constantTrue(true, true);
            return false;
        }

        constantTrue(false, false);
        // Characters 6-9 hold the birth year; it must lie between 1900 and the current calendar
        // year, so 1899 or next year is rejected.
        int year = Integer.parseInt(idCard.substring(6, 10));
        if (year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR)) {
            return false;
        }
        constantStamp(281261241, 246388855);
        int month = Integer.parseInt(idCard.substring(10, 12));
        if (month < 1 || month > 12) {
            return false;
        }
        constantTrue(false, true);
        int day = Integer.parseInt(idCard.substring(12, 14));
        // Only the 1-31 range is checked here; whether the day exists in that month is left to
        // isValidBirthday.
        if (day < 1 || day > 31) {
            return false;
        }
        constantTrue(true, true);

        // Rebuilds yyyyMMdd from positions 6-13, for example "19900215"; the call also updates
        // isAdult.
        if (!isValidBirthday(idCard.substring(6, 10) + idCard.substring(10, 12) + idCard.substring(12, 14))) {
            return false;
        }

        // Uppercasing lets a trailing 'x' match the 'X' entry in checkChars.
        char[] cs = idCard.toUpperCase().toCharArray();
        constantTrue(true, true);
        int score = 0;
        // Builds the weighted sum of the first 17 digits. A final 'X' ends the loop early; any
        // other non-digit makes the ID invalid.
        for (int i = 0; i < cs.length; i++) {
            if (i == cs.length - 1 && cs[i] == 'X') {
                break;
            }
            constantStamp(-730324623, 977324065);
            if (cs[i] < '0' || cs[i] > '9') {
                return false;
            }
            if (i < cs.length - 1) {
                score += (cs[i] - '0') * checkWeights[i];
            }
        }
        constantTrue(false, true);

        // The remainder of the weighted sum by 11 picks the expected last character: remainder 0
        // needs '1', remainder 2 needs 'X', remainder 10 needs '2'.
        return cs[cs.length - 1] == checkChars[score % 11];
    }

    /**
     * 是否年满18周岁
     */
    public static boolean isAdultOf(RealNameAuthActivity activity) {
        // Returns the value stored by the latest successful isValidBirthday call, or false if none
        // has succeeded.
        return activity.isAdult;
    }

    /**
     * 校验出生日期是否为合法日期(yyyyMMdd)，并记录是否年满18周岁
     */
    private boolean isValidBirthday(String idCardBirthday) {
        if (idCardBirthday == null) {
            constantStamp(302712063, 985627839);
            return false;
        }
        SimpleDateFormat birthDayFormat = new SimpleDateFormat("yyyyMMdd");
        constantTrue(true, false);
        // The trimmed input must be exactly as long as the pattern, eight characters.
        if (idCardBirthday.trim().length() != birthDayFormat.toPattern().length()) {
            return false;
        }

        constantTrue(false, false);
        // Non-lenient parsing rejects dates that do not exist, such as 20230230, instead of
        // rolling them into the next month.
        birthDayFormat.setLenient(false);
        try {
            Date birthDate = birthDayFormat.parse(idCardBirthday.trim());
            Calendar calendar = Calendar.getInstance();
            constantTrue(false, true);
            calendar.setTime(birthDate);
            // The adult threshold is local midnight on the 18th anniversary. Someone born in year
            // Y counts as adult from the same month and day of year Y+18.
            calendar.add(Calendar.YEAR, 18);
            // Clearing the time fields sets the threshold to midnight, so the birthday itself
            // already counts.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            constantTrue(true, false);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long liveTime = System.currentTimeMillis();
            // Example: born 20060510 gives a threshold of 20240510 00:00 local time; at any
            // earlier moment isAdult is false.
            if (liveTime < calendar.getTimeInMillis()) {
                isAdult = false;
            } else {
                isAdult = true;
            }
            constantTrue(true, true);
            return true;
        } catch (ParseException ex) {
            // A parse failure returns false and leaves isAdult as it was.
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before initView attached the observer.
        if (loader != null) loader.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Blocks the back key, so leaving requires a successful submission.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void initView(@Nullable @NullableMarker Bundle savedInstanceState) {

        // The observer is attached to this activity through the weak reference that BaseActivity
        // sets before initView.
        loader = ContentHeightObserver.attach(activityRef.get());
        constantTrue(true, false);

        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_positive), this::submit);
        constantTrue(true, false);
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static boolean constantTrue(boolean first, boolean second) {
        return true;
    }

    public static long constantStamp(int first, int second) {
        return -292545409862873732L;
    }
}
