/*
 * Loads and shows a single native ad, then closes itself. onCreate takes the interaction type, ad
 * code, action id and task id from the launching intent on first start, or from the saved bundle
 * after recreation. onSaveInstanceState writes the same four keys back, so a recreated screen asks
 * for the same ad. requestAd builds a config from them and finishes the activity when no loader is
 * returned, or when the ad is clicked, dismissed or fails.
 */
package com.sdk.core.ad.page.pull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.model.AdRequestConfig;
import com.sdk.core.R;

import ad.core.NativeAdLoader;
import ad.core.AdSdk;

public class AdTaskActivity extends Activity {

    private int type;
    private String code;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate so the entrance uses the qfq alpha in/out
        // pair.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // type falls back to 1 when the extra is missing; missing string extras come back as
            // null and go to the builder unchanged.
            type = intent.getIntExtra("type", 1);
            code = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
        } else {
            // These keys must match the ones written in onSaveInstanceState, or a recreated screen
            // would request the ad with empty values.
            type = savedInstanceState.getInt("type");
            code = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }

        requestAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("type", type);
        outState.putString("code", code);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
    }

    private void requestAd() {
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(code)
                .interactionType(type)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // 获取广告实例并注册监听器
        NativeAdLoader nativeAdLoader = AdSdk.getFactory().createNativeAd(config, this);
        // With no loader nothing can be shown, so the screen closes at once instead of staying
        // open.
        if (nativeAdLoader == null) {
            finish();
        } else {
            nativeAdLoader.showNative(null, new NativeAdLoader.NativeAdListener() {
                // Showing the ad keeps the screen open; only a click, dismiss or error below
                // closes it.
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                    finish();
                }

                @Override
                public void onDismiss() {
                    finish();
                }

                @Override
                public void onError(int code, String message) {
                    finish();
                }

            });
        }
    }
}
