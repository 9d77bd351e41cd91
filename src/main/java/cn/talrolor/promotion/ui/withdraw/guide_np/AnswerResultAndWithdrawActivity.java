/*
 * Shows the withdrawable amount and offers two buttons, withdraw and close, and both post the same
 * withdraw request and end this page. Withdrawing first checks the consent box on special
 * channels, then a configured WeChat app id, then an available WeChat API. A user without a bound
 * WeChat account is sent through WeChat authorization, watched through the shared login-state
 * holder, before the request goes out. The request's isactivate flag records which button was
 * used. Only a successful request from the withdraw button opens the result page, passing the
 * amount and the server timestamp.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.request.ApiRequest;
import app.sdk.login.QfqSdkManager;

import sdk.service.ServiceManager;

import app.util3.ChannelUtils;
import app.util10.NumberFormatUtils;

import app.share2.WeChatApi;
import app.share2.LoginStateHolder;

import app.annotations.NullableMarker;

import app.util8.ToastUtils2;
import app.util8.WebPageLauncher;

import app.home2.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;

public class AnswerResultAndWithdrawActivity extends BaseActivity {
	private CheckBox privacyCheckBox;
	/**
	 * Amount from the "withdraw" extra, positive whenever initView gets past its check, and passed
	 * unchanged to the result page.
	 */
	private int withdrawAmount;

	@Override
	public int getLayoutId() {
		return R.layout.activity_answer_result_and_withdraw;
	}

	@Override
	public boolean isTransitionEnabled() {
		return true;
	}

	@Override
	public int getStatusBarColor() {
		return Color.TRANSPARENT;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key here, together with the empty onBackPressed, means back does
		// nothing on this page.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void initView(@Nullable @NullableMarker Bundle savedInstanceState) {
		withdrawAmount = getIntent().getIntExtra("withdraw", 0);
		// A missing or non-positive amount closes the page before any view is bound.
		if (withdrawAmount <= 0) {
			finish();
			return;
		}

		privacyCheckBox = findViewById(R.id.cbx_privacy);

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("可提现");
		spannableStringBuilder.append(NumberFormatUtils.formatYuan(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.append("元");
		// Index 3 is the length of the three-character prefix, and length-1 leaves out the
		// trailing unit character, so the 44sp size covers only the formatted amount; e.g. a
		// four-character amount gives length 8 and a span over 3..7.
		spannableStringBuilder.setSpan(new AbsoluteSizeSpan(44, true),
				3, spannableStringBuilder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		setTextViewText(R.id.tv_title, spannableStringBuilder);

		ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_action), this::onWithdrawClicked);

		// Special channels show the consent row, and onWithdrawClicked then requires its checkbox.
		if (ChannelUtils.isSpecialChannel(activityRef.get())) {
			ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
			ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_protocol), this::openUserAgreement);
			findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
		}
		ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_close), this::onCloseClicked);

		QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
	}

	private void onCloseClicked() {
		// Closing still posts the request, with isactivate 0; the callback finishes the page but
		// opens no result page.
		submitWithdraw(false);
	}

	private void onWithdrawClicked() {
		if (ChannelUtils.isSpecialChannel(activityRef.get())) {
			if (!privacyCheckBox.isChecked()) {
				ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
				return;
			}
		}

		String wechatAppId = QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext());
		if (TextUtils.isEmpty(wechatAppId)) {
			ToastUtils2.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
			QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
			return;
		}
		// A null API is treated as WeChat not being installed.
		if (null == WeChatApi.getApi(getApplicationContext(), wechatAppId)) {
			ToastUtils2.showShort(getApplicationContext(), "您没有安装微信");
			QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
			return;
		}

		if (UserCenterViewModel.getInstance().getUserInfo() != null && UserCenterViewModel.getInstance().getUserInfo().isWechatBound()) {
			submitWithdraw(true);
		} else {
			ToastUtils2.showShort(getApplicationContext(), "打开微信中");
			// The observer is registered before the auth request is sent so the login result
			// cannot arrive unobserved; onWechatOpened removes it again.
			LoginStateHolder.getInstance().observe(this, this::onWechatOpened);
			WeChatApi.sendAuthRequest(getApplicationContext(), wechatAppId);
		}
	}

	private void onWechatOpened(Boolean isAuthorize) {
		// Observing stops first so a later login-state change cannot submit a second request.
		LoginStateHolder.getInstance().stopObserving(this);
		if (isAuthorize) {
			submitWithdraw(true);
		}
	}

	@Override
	public void onDestroy() {
		// Removes the observer in case authorization never reported back, so the holder keeps no
		// callback into this destroyed activity.
		LoginStateHolder.getInstance().stopObserving(this);
		super.onDestroy();
	}

	/**
	 * finishPage is true for the withdraw button and false for the close button; it sets
	 * isactivate and decides whether a success navigates.
	 */
	private void submitWithdraw(boolean finishPage) {
		ApiRequest.post(ServiceManager.getPlatformService().getBaseUrl(), "application/per-with-draw-add")
				.addParam("type", 1)
				.addParam("drawtype", 1)
				.addParam("isactivate", finishPage ? 1 : 0)
				.execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
					// Server timestamp taken from the response; it stays 0 when the body is null
					// or has no timestamp, and the result page then uses the current time.
					public long withdrawTime;

					@Override
					public void onResponse(JSONObject js) {
						if (js != null) {
							// Stored before delegating to super so it is already set if the base
							// callback goes on to call onSuccess.
							withdrawTime = js.optLong("timestamp");
						}
						super.onResponse(js);
					}

					@Override
					public void onFinish(boolean isSuccess) {
						super.onFinish(isSuccess);
						// Called with either outcome, so this page closes once the request
						// completes, whether it succeeded or failed.
						AnswerResultAndWithdrawActivity.this.finish();
					}

					@Override
					public void onFailure(String message) {
						super.onFailure(message);
						ToastUtils2.showShort(getApplicationContext(), message);
					}

					@Override
					public void onSuccess(JSONObject js) {
						// Only a true "result" counts as success; when finishPage is false a
						// success opens nothing and onFinish just closes the page.
						if (js != null && js.optBoolean("result")) {
							if (finishPage) {
								startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
										.putExtra("withdraw", withdrawAmount).putExtra("withdrawTime", withdrawTime));
							}
						} else {
							ToastUtils2.showShort(getApplicationContext(), "请求失败, 请稍后再试");
						}
					}
				});
	}

	private void openPrivacyPolicy() {
		WebPageLauncher.openPrivacyPolicy(activityRef.get());
	}

	private void openUserAgreement() {
		WebPageLauncher.openProtocol(activityRef.get());
	}

}
