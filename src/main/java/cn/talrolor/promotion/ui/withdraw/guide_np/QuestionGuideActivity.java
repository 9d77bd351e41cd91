/*
 * Presents a one-question quiz before the withdraw flow: the amount comes from the "npWithdraw"
 * extra, a wrong tap just shakes that option, and a correct tap starts a chain of animations that
 * ends by opening AnswerResultAndWithdrawActivity. The chain runs in a fixed order. First the
 * correct option slides onto the question animation over 1000 ms. Its end listener then restyles
 * the texts and pulses the question block. 1500 ms later, navigateToResult passes the amount on as
 * "withdraw" and closes this page. Back does nothing here.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util10.NumberFormatUtils;

import app.annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;

public class QuestionGuideActivity extends BaseActivity {
	@Override
	public int getLayoutId() {
		return R.layout.activity_question_guide;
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
		int amount = getIntent().getIntExtra("npWithdraw", 0);
		// Without a positive amount the quiz is skipped and the page closes.
		if (amount <= 0) {
			finish();
			return;
		}

		setTextViewText(R.id.tv_money, NumberFormatUtils.formatYuan(amount) + "元");
		ImageView ivCorrect = findViewById(R.id.iv_correct);
		ImageView ivWrong = findViewById(R.id.iv_wrong);
		LottieAnimationView lvClickHand = findViewById(R.id.lv_hand_click);
		LottieAnimationView lvQuestion = findViewById(R.id.lv_question);
		sendStatistics("答题");

		// Text views that all turn white on the correct-answer background once the slide animation
		// ends.
		TextView[] allTexts = {findViewById(R.id.tv_info_1), findViewById(R.id.tv_info_2_1), findViewById(R.id.tv_info_2_2),
				findViewById(R.id.tv_info_2_3), findViewById(R.id.tv_info_2_4), findViewById(R.id.tv_info_3), findViewById(R.id.tv_info_4)};

		// Rotates ±15° about the view's centre; a repeat count of 2 in REVERSE mode gives three
		// 150 ms swings, about 450 ms in total.
		RotateAnimation shake = new RotateAnimation(-15f, 15f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		shake.setRepeatMode(Animation.REVERSE);
		shake.setRepeatCount(2);
		shake.setDuration(50 * 3);
		shake.setInterpolator(new LinearInterpolator());
		ClickDebouncer.setDebouncedClickListener(ivWrong, () -> {
            ivWrong.startAnimation(shake);
        });
		// The views and amount are passed in because they are locals of initView, not fields.
		ClickDebouncer.setDebouncedClickListener(ivCorrect, () -> playCorrectAnimation(lvClickHand, lvQuestion, ivCorrect, allTexts, amount));
	}

	private void playCorrectAnimation(LottieAnimationView lvClickHand, LottieAnimationView lvQuestion, ImageView ivCorrect, TextView[] allTexts, int amount) {
		sendStatistics("答对");
		lvClickHand.cancelAnimation();
		lvClickHand.setVisibility(View.INVISIBLE);
		int[] location1 = new int[2];

		lvQuestion.getLocationOnScreen(location1);
		int[] location2 = new int[2];
		ivCorrect.getLocationOnScreen(location2);
		// The translation is the difference between the two screen positions, e.g. question at
		// (100, 400) and option at (300, 900) gives (-200, -500), which puts the option's top-left
		// corner on the question's.
		ivCorrect.animate().translationX(location1[0] - location2[0]).translationY(location1[1] - location2[1])
				.setDuration(1000).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				for (int i = 0; i < allTexts.length; i++) {
					allTexts[i].setTextColor(Color.WHITE);
					allTexts[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
				}
				ivCorrect.setVisibility(View.INVISIBLE);
				lvQuestion.cancelAnimation();
				lvQuestion.setVisibility(View.GONE);
				// tv_info_2_1 is made visible explicitly because the loop above only restyles the
				// texts.
				findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
				// Scales to 110% and back once (repeat 1, REVERSE), 500 ms each way, so the pulse
				// ends before the 1500 ms delay fires.
				ScaleAnimation animationSet = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF,
						0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				animationSet.setRepeatMode(Animation.REVERSE);
				animationSet.setRepeatCount(1);
				animationSet.setInterpolator(new LinearInterpolator());
				animationSet.setDuration(500);
				findViewById(R.id.ll_question).startAnimation(animationSet);
				// Posted on the base class's handler; the 1500 ms count starts when the slide
				// ends.
				handler.postDelayed(() -> {
					navigateToResult(amount);
				}, 1500);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});

	}

	private void navigateToResult(int amount) {
		startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class)
				.putExtra("withdraw", amount));
		// Finishing keeps the quiz off the back stack behind the withdraw page.
		finish();
	}

	/**
	 * Every stage reports under the same event key and is told apart only by its description.
	 */
	private void sendStatistics(String desc) {
		QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", desc).send();
	}
}
