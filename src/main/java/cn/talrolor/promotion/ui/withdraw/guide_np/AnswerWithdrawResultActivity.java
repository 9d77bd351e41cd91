/*
 * Receipt page shown after a successful withdraw. It reads the amount and server timestamp from
 * its intent, renders the amount, the time and two labelled lines, and closes through its button,
 * since back is swallowed.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util10.NumberFormatUtils;

import app.annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;

public class AnswerWithdrawResultActivity extends BaseActivity {
	@Override
	public int getLayoutId() {
		return R.layout.activity_answer_withdraw_result;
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
		// A missing or non-positive amount ends the page at once.
		int withdrawAmount = getIntent().getIntExtra("withdraw", 0);
		long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
		if (withdrawAmount <= 0) {
			finish();
			return;
		}

		// A missing or zero timestamp, which the previous page sends when the response carried
		// none, falls back to the current time.
		if (withdrawTime == 0) {
			withdrawTime = System.currentTimeMillis();
		}

		setTextViewText(R.id.tv_money, "￥" + NumberFormatUtils.formatFixedAmount(withdrawAmount));
		// Formatted in the device's default time zone as month, day, hour and minute, with no
		// year.
		setTextViewText(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));
		// The trailing spaces separate the label from the value; only the appended value gets the
		// near-black color span.
		SpannableStringBuilder sb1 = new SpannableStringBuilder("入账账户    ");
		sb1.append("零钱", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		setTextViewText(R.id.tv_desc, sb1);

		SpannableStringBuilder sb2 = new SpannableStringBuilder("付款商户    ");
		sb2.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		setTextViewText(R.id.tv_desc2, sb2);

		// The positive button only finishes this page.
		ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_positive), this::closePage);
		QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "提现成功").send();
	}

	private void closePage() {
		finish();
	}
}
