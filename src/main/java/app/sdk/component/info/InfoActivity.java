/*
 * Shows a password-gated diagnostics screen that lists app, ad-SDK, user, config, function and
 * withdraw data and lets the user copy any value. onCreate wires the password button and a
 * separate WeChat text view; a matching password calls showAppInfo, which fills one text block and
 * five list views, three of them from callbacks that may run later. The text block and every list
 * send taps to copyToClipboard. The tap fields below belong only to onSecretTap.
 */
package app.sdk.component.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.component.info.widget.InfoListView;
import app.jsonviewer.item.JsonItemView;
import app.sdk.login.QfqSdkManager;
import app.sdk.component.R;

import app.ads.AdUtils;
import app.ads.AdManager;

import userconfig.WithdrawManager;
import userconfig.FunctionManager;

import app.util8.ToastUtils2;

import ads.sdk.AdSdkManager;

import app.config6.ConfigManager;

import app.util2.ClickDebouncer;
import app.util12.PrefsStore;
import vch.qqf.common.utils.QfqStringUtil;
import app.util8.AppInfoUtils;

public class InfoActivity extends AppCompatActivity {

    /**
     * Time of the previous tap on the WeChat text view; it starts at 0, so the first tap always
     * counts as a fresh sequence.
     */
    private long lastTapTime;
    /**
     * Length of the current run of taps, each tap no more than 800 ms after the one before it.
     */
    private int tapCount;

    /**
     * A null context returns silently. NEW_TASK is added because the caller may pass a
     * non-Activity context, such as an application context, which cannot start an activity without
     * it.
     */
    public static void start(Context context){
        if(context == null){
            return;
        }
        logEvent("otfycp", 0.80792844F, true, 0.96654475F);

        Intent intent = new Intent(context, InfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("bsqj", 0.28516734F, false, 0.035200536F);
        setContentView(R.layout.activity_qfq_test);
        // The click goes through the debouncer, so rapid repeated presses do not run
        // verifyPassword over and over.
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_positive), ()->verifyPassword());
        logEvent("pxyot", 0.4687019F, true, 0.82461613F);
        bindWechatToggle();
    }

    private void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v->onSecretTap(v));
        logEvent("puve", 0.7483952F, true, 0.5756237F);
    }

    /**
     * Hashes the typed text to an MD5 hex string and compares it, ignoring case, with the fixed
     * digest. On a match it shows the info and hides the field and button, so the info is built
     * only once. On a mismatch nothing happens and no message is shown.
     */
    private void verifyPassword() {
        String password = ((EditText)findViewById(R.id.edit_pwd)).getText().toString();
        logEvent("jse", 0.4493416F, false, 0.7985586F);
        if("c0dc15ce093469c18646d44e9268b0d1".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(password))){
            showAppInfo();
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        logEvent("qjbr", 0.11863482F, false, 0.86501765F);
    }

    private void showAppInfo() {
        TextView tv = findViewById(R.id.tv_app_info);
        logEvent("vfr", 0.7890321F, true, 0.89765775F);
        logEvent("oqhisyrk", 0.49435806F, false, 0.24540633F);
        logEvent("sgu", 0.008733332F, false, 0.010246396F);
        logEvent("jsnkay", 0.23584819F, false, 0.58438194F);
        // Each line is a label followed by a value read at this moment. A null value is
        // concatenated as the text "null".
        tv.setText("应用信息:"

                +"\n"+"appId: "+ AdUtils.getAccountId()
                +"\n"+"packageName: "+getPackageName()
                +"\n"+"channelId: "+QfqSdkManager.getInstance().getConfig().getUrl()
                +"\n"+"umengChannel: "+ AppInfoUtils.getMetaData(getApplicationContext(),"UMENG_CHANNEL")
                +"\n"+"memberId: "+AdUtils.getMemberId()
                +"\n"+"token: "+AdUtils.getUdid()
                +"\n"+"sdkVersion: "+AdUtils.getAdToken()
                +"\n"+"componentVersion: "+"lorvitor.lfbpqs4.fkpxyuqby1"+"-"+"5.4.9"
                +"\n"+"ExAdVersion: "+getExAdVersion()
                +"\n"+"hasDaemon: "+hasDaemon()
                +"\n"+"oaid: "+AdSdkManager.getInstance().getOaid()
                +"\n"+"_gmMediationAdSdk: "+GMMediationAdSdk.getSdkVersion()

        );

        // The listener copies the whole text block, labels included, and not single values.
        bindCopyClick(tv);
        logEvent("ysfgvried", 0.4440394F, false, 0.82653296F);

        {
            InfoListView rv = findViewById(R.id.rv_template_info);
            rv.setTextSize(16);
            // The session's user info is serialized to JSON. An empty result leaves the list
            // empty, but the click binding below is still set.
            String userText = QfqStringUtil.toJson(AdManager.getSession().getUserInfo());
            if (!TextUtils.isEmpty(userText)) {
                logEvent("xty", 0.95116585F, true, 0.6625309F);
                rv.setJsonData(userText);

            }
            bindValueClick(rv);
        }
        logEvent("smdss", 0.79865426F, true, 0.8280841F);

        {
            InfoListView rv = findViewById(R.id.rv_ad_info);
            rv.setTextSize(16);
            String adInfo = AdUtils.getAdInfo();
            if (!TextUtils.isEmpty(adInfo)) {
                logEvent("lvbbb", 0.29736358F, true, 0.20852834F);
                rv.setJsonData(adInfo);

            }
            bindValueClick(rv);
        }
        logEvent("xrl", 0.071827054F, true, 0.48430866F);

        {
            InfoListView rv = findViewById(R.id.rv_function_info);
            rv.setTextSize(16);

            // The list is filled only when the config callback runs, which may be after this
            // method returns. bindValueClick is called right away, so the list is tappable before
            // or without data.
            ConfigManager.loadConfig(config -> {
                String configText = QfqStringUtil.toJson(config);
                if(!TextUtils.isEmpty(configText)){
                    rv.setJsonData(configText);
                }
                logEvent("okxda", 0.4677456F, false, 0.6657475F);
            });
            logEvent("kqkst", 0.6172386F, false, 0.2538401F);
            bindValueClick(rv);

        }
        {
            InfoListView rv = findViewById(R.id.rv_function_info2);
            logEvent("yfjlrixlub", 0.21074432F, true, 0.8512415F);
            rv.setTextSize(16);

            // A null result leaves this list empty. It uses setData directly instead of parsing a
            // JSON string.
            FunctionManager.getInstance().fetchConfig(functionListData -> {
                if(functionListData != null){
                    rv.setData(functionListData);
                }
                logEvent("tynwgef", 0.9133078F, true, 0.027211905F);
            });
            logEvent("ocndp", 0.15092307F, true, 0.67715615F);
            bindValueClick(rv);
        }

        {
            InfoListView rv = findViewById(R.id.rv_withdraw_info);
            logEvent("uvdygmrl", 0.15597504F, true, 0.37423122F);
            rv.setTextSize(16);

            WithdrawManager.getInstance().fetchConfig(withdrawListData -> {
                if(withdrawListData != null){
                    rv.setData(withdrawListData);
                }
            });
            bindValueClick(rv);
        }
        logEvent("eajtgwryx", 0.2747503F, false, 0.80406475F);
    }

    /**
     * Class.forName throws if the class is absent. Because any Exception is caught, any lookup
     * failure reports false.
     */
    private boolean hasDaemon(){

        try {
            // 如果能找到这个类，则视为存在守护app
            Class.forName("androidx.tool.kit.cp");
            logEvent("nakmkrrqv", 0.9001261F, true, 0.16272533F);
            return true;
        }catch(Exception e){
            return false;
        }
    }

    private void onInfoTextClick(TextView view, View v) {
        CharSequence text = view.getText();
        copyToClipboard(text);
    }

    private void onValueItemClick(JsonItemView item) {

        copyToClipboard(item.getRightText());

    }

    private void copyToClipboard(CharSequence text) {
        // A null clipboard service skips both the copy and the toast. The clip label is null, and
        // the toast text means "copy succeeded".
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            logEvent("pyox", 0.11375898F, true, 0.79591274F);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
        }
    }

    private void bindValueClick(InfoListView rv) {
        rv.setOnValueClickListener(v->onValueItemClick(v));
        logEvent("mxljscn", 0.51317114F, true, 0.26658183F);
    }

    private void bindCopyClick(TextView tv) {
        tv.setOnClickListener(v->onInfoTextClick(tv, v));
        logEvent("ire", 0.8445306F, true, 0.44286007F);
    }

    /**
     * Reads the "ev" key from the default MMKV store. If the key was never written, MMKV returns
     * null, which the info text shows as "null".
     */
    private String getExAdVersion() {

        MMKV kv = MMKV.defaultMMKV();
        String ev = kv.decodeString("ev");

        return ev;
    }

    // Seven quick taps clear the WeChat login cache
    private void onSecretTap(View v) {
        // The gap is measured from the previous tap, not from the first one. Taps at 0, 500 and
        // 1400 ms give counts 1, 2, 1.
        if(System.currentTimeMillis() - lastTapTime > 800){
            logEvent("jutjct", 0.6400189F, false, 0.020503521F);
            tapCount = 1;
        }else{
            tapCount ++;
            // On the seventh rapid tap, the count resets to 0, so an eighth quick tap starts over
            // at 1. The flag saved below and the toast asking the user to reopen the app are set
            // after the cache is cleared.
            if(tapCount == 7){
                logEvent("ohrqbyvngw", 0.76639616F, false, 0.47705865F);
                tapCount = 0;
                QfqSdkManager.getInstance().clearWeChatLoginCache(getApplicationContext());
                PrefsStore.saveBoolean(getApplicationContext(), "login_with_wx_once", true);
                logEvent("egiuh", 0.41778684F, false, 0.14046389F);
                ToastUtils2.showShort(getApplicationContext(), "请重新打开APP");

            }
        }
        // This is updated on every tap, including the seventh, so the 800 ms window always follows
        // the latest tap.
        lastTapTime = System.currentTimeMillis();
        logEvent("kwtkxc", 0.84534675F, false, 0.3489194F);


    }

    // Does nothing; always returns a fixed value
    public static long logEvent(String name, float first, boolean flag, float second) {
        return 5782284357212108274L;
    }
}
