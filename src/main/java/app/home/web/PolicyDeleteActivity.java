/*
 * Adds a red button under the web page that starts the privacy disagree screen, and handles the
 * result that comes back. When a result for request code 70 arrives as canceled, the saved privacy
 * choice is cleared and the app is restarted. The button sits below the swipe refresh container in
 * its parent LinearLayout.
 */
package app.home.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.PrivacyActivity;

import app.util8.SignatureVerifier;

import app.util12.DisplayUtils;

import app.util2.ClickDebouncer;

/**
 * 网页页面底部附加 "删除同意政策" 按钮
 */
public class PolicyDeleteActivity extends WebActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calls super first so the base web screen still gets its own results.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 70) {
            // Any other result code for request 70, such as RESULT_OK, leaves privacy state
            // untouched and keeps this screen open.
            if (resultCode == RESULT_CANCELED) {
                PrivacyActivity.resetPrivacyState(this);
                SignatureVerifier.restartApp(this);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();

        TextView noAgree;
        if (null == swipeRefreshLayout) {
            // Without the container there is nowhere to attach the button, so the page is shown
            // without it.
            return;
        }
        // The cast requires the container's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout realLayout = (LinearLayout) swipeRefreshLayout.getParent();
        realLayout.setBackgroundColor(Color.WHITE);
        int btnWidth = DisplayUtils.dpToPx(this, 180.0F);
        int btnHeight = DisplayUtils.dpToPx(this, 45.0F);
        LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(btnWidth, btnHeight);
        lllp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lllp.topMargin = DisplayUtils.dpToPx(this, 15.0F);
        lllp.bottomMargin = DisplayUtils.dpToPx(this, 15.0F);
        noAgree = new TextView(this);
        noAgree.setText("删除同意政策");
        noAgree.setTextSize(18);
        noAgree.setTextColor(Color.WHITE);
        noAgree.setBackgroundColor(Color.parseColor("#ee4235"));
        noAgree.setGravity(Gravity.CENTER);

        realLayout.addView(noAgree, lllp);
        ClickDebouncer.setDebouncedClickListener(noAgree, this::deletePolicy);

        // A weight of 1 with zero height makes the web area fill only the space left after the
        // button's 45dp plus its two 15dp margins, so the button stays visible at the bottom.
        LinearLayout.LayoutParams webLayoutParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        webLayoutParams.weight = 1;
        webLayoutParams.height = 0;
    }

    private void deletePolicy() {
        PrivacyActivity.startDisagreeScreen(this);

    }


}
