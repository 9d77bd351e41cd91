/*
 * Walks the cash-out guide end to end against the local server. It reads the offer from
 * "application/np-setting", opens the quiz with that amount, answers wrong and then right,
 * withdraws from the result page and checks the record the server keeps, then opens the receipt.
 * Timed steps run by idling the main looper for set spans, so each check sees only the work due by
 * then. Server reads go through the app's ApiRequest against the platform base URL.
 */
package tests.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.net.request.ApiRequest;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import sdk.service.ServiceManager;
import testing.Wait;

/** The cash-out guide that the main screen's "np-withdraw" check opens. */
@RunWith(RobolectricTestRunner.class)
public class CashOutGuideTest {

    @Before
    public void setUp() throws Exception {
        server.LocalServer.start();
        App.signedIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    /** A GET through the app's own request class, answered with the model. */
    private static JSONObject get(String path) {
        // The callback may run off the test thread, so the reply is handed back through an
        // AtomicReference and polled.
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        ApiRequest.get(ServiceManager.getPlatformService().getBaseUrl(), path)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject o) {
                        answer.set(o);
                    }
                });
        Wait.until(path, () -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void quizThenWithdrawRequestThenReceipt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the main screen's check: the guide opens with the amount the server offers
        JSONObject setting = get("application/np-setting");
        // The offer must be on before the guide opens; the same flag is checked off after the
        // withdraw.
        assertTrue(setting.optBoolean("isnpwithdraw"));
        int amount = setting.optInt("npwithdraw");
        QuestionGuideActivity quiz = Robolectric.buildActivity(QuestionGuideActivity.class,
                new Intent(app, QuestionGuideActivity.class).putExtra("npWithdraw", amount)).setup().get();
        // The same server amount shows here as "0.3元" and on the receipt as "￥0.30".
        assertEquals("0.3元", ((TextView) quiz.findViewById(R.id.tv_money)).getText().toString());

        // the wrong answer only shakes
        View wrong = quiz.findViewById(R.id.iv_wrong);
        wrong.performClick();
        assertNotNull(wrong.getAnimation());
        // Three seconds is longer than the 1100 + 1500 = 2600 ms after which the right answer
        // below has moved on. No started activity therefore shows that the wrong answer only shook
        // the view.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(quiz).getNextStartedActivity());

        // the right answer marks the question and moves on to the result
        quiz.findViewById(R.id.iv_correct).performClick();
        // At 1100 ms the answer is marked: the info line is visible and the correct button is
        // hidden.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.tv_info_2_1).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.iv_correct).getVisibility());
        // After another 1500 ms, 2600 in all, the result screen has been started and the quiz is
        // finishing.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(quiz.isFinishing());

        // the result page: withdraw asks for consent on this channel, then for WeChat, which is not
        // installed here
        AnswerResultAndWithdrawActivity result = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, next).setup().get();
        assertEquals("可提现0.3元", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        result.findViewById(R.id.iv_action).performClick();
        // Without the consent box ticked, the action only shows this toast.
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) result.findViewById(R.id.cbx_privacy)).setChecked(true);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        result.findViewById(R.id.iv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With consent given, the action asks for WeChat, which is not installed, and the page
        // stays open.
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(!result.isFinishing());

        // closing still sends the withdraw request, without the receipt
        result.findViewById(R.id.iv_close).performClick();
        // Closing sends the withdraw request and the page finishes once it is answered, so the
        // wait polls isFinishing.
        Wait.until("the withdraw answer", result::isFinishing);
        assertNull(shadowOf(result).getNextStartedActivity());
        JSONArray records = get("v2/Withdraw/WithdrawList").getJSONArray("list");
        // Exactly one record exists: the close path sent one request for the offered amount, with
        // drawtype 1 and isactivate 0.
        assertEquals(1, records.length());
        JSONObject record = records.getJSONObject(0);
        assertEquals(0, record.getInt("isactivate"));
        assertEquals(1, record.getInt("drawtype"));
        assertEquals(amount, record.getInt("amount"));
        // the guide is offered once
        assertTrue(!get("application/np-setting").optBoolean("isnpwithdraw"));

        // the receipt, as the result page opens it with the amount and the answer's time
        long time = record.getLong("timestamp");
        // The receipt gets the amount and the server's timestamp, as the result page passes them.
        // The timestamp is in milliseconds, as new Date(time) below takes it.
        AnswerWithdrawResultActivity receipt = Robolectric.buildActivity(AnswerWithdrawResultActivity.class,
                new Intent(app, AnswerWithdrawResultActivity.class).putExtra("withdraw", amount).putExtra("withdrawTime", time))
                .setup().get();
        assertEquals("￥0.30", ((TextView) receipt.findViewById(R.id.tv_money)).getText().toString());
        // The expected time uses the same pattern under the default locale and time zone, so the
        // check matches wherever it runs.
        assertEquals(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time)),
                ((TextView) receipt.findViewById(R.id.tv_time)).getText().toString());
        // The positive button closes the receipt.
        receipt.findViewById(R.id.tv_positive).performClick();
        assertTrue(receipt.isFinishing());
    }
}
