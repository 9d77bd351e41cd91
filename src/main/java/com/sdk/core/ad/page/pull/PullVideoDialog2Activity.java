/*
 * Shows a timed reward dialog with a title, a tip, a spinning circle and a gift icon, then closes
 * itself. The model is an AdSimpleInfo read from the intent; without one the dialog closes at
 * once. Otherwise a LockedHandler timeout closes it after adConfig.time seconds, or 3 when that is
 * not positive. Back presses are ignored, and onDestroy stops the animation and drops the handler.
 */
package com.sdk.core.ad.page.pull;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.json.model.AdSimpleInfo;
import com.sdk.core.R;

import app.ads4.LockedHandler;

import app.util12.AppUtils;
import app.util12.ImageLoadHelper;

/**
 * 视频激励引导页
 */
public class PullVideoDialog2Activity extends AppCompatActivity {

	private ImageView circleImage;
	private ImageView giftImage;
	private TextView titleText;
	private TextView tipText;

	private LockedHandler timer;
	private AdSimpleInfo model;

	@Override
	public void onBackPressed() {
		//do nothing
	}

	public static void onTimeout(PullVideoDialog2Activity activity) {
		activity.closeDialog();
	}

	private void bindViews() {
		circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
		giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
		titleText = findViewById(R.id.qfq_pull_dialog_title_tv);

		tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
		// INVISIBLE keeps the tip's layout space. showContent still sets its text whether or not
		// it is shown.
		if(AppUtils.isAdTurnOn()) {
			tipText.setVisibility(View.VISIBLE);
		} else {
			tipText.setVisibility(View.INVISIBLE);
		}
	}

	private void readModel() {
		try {
			// A missing extra or a failed cast leaves model null, which makes onCreate call
			// closeDialog.
			model = (AdSimpleInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");

		} catch (Exception e) {
			return;
		}
	}

	private void showContent() {
		//文本
		titleText.setText(model.text1);
		tipText.setText(model.text2);
		//quanquan
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
		LinearInterpolator lin = new LinearInterpolator();
		anim.setInterpolator(lin);
		// 3500 ms per linear turn, repeated until onDestroy clears it.
		anim.setDuration(3500);
		anim.setRepeatCount(Animation.INFINITE);
		circleImage.startAnimation(anim);
		//礼物
		if (model.icon != null && !AppUtils.isEmptyString(model.icon.iconUrl)) {
			try {
				// A failed gift image load is only logged.
				ImageLoadHelper.loadImage(this, giftImage, model.icon.iconUrl);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	private void closeDialog() {
		finish();
		// Runs after finish so the exit uses the same alpha pair as the entrance.
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qfq_activity_video_dialog2);

		readModel();

		if (model != null) {
			bindViews();
			showContent();

			int time = 3;
			// Example: time 8 gives 8000 ms; 0 or a negative value gives 3000 ms.
			if (model.adConfig.time > 0) {
				time = model.adConfig.time;
			}
			timer = new LockedHandler();
			timer.postDelayed2(new Runnable() {
				@Override
				public void run() {
					onTimeout(PullVideoDialog2Activity.this);
				}
			}, time * 1000L);
		} else {
			closeDialog();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both checks are needed because the views and the timer are set only when a model was
		// read.
		if (circleImage != null) {
			circleImage.clearAnimation();
		}
		if (timer != null) {
			timer.removeCallbacks2(null);
			timer = null;
		}
	}

}
