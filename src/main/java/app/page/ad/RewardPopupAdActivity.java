package app.page.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.page.ad.base.BaseOrientationActivity;
import app.ui.corner.PopupAdView;

/**
 * The ad pop-up of AdActivityLauncher: a PopupAdView for the ad code "ad_code", full screen and
 * transparent when "is_transparent" is set. The page closes once the view has left it (closed by
 * its close button, or no ad to show).
 */
public class RewardPopupAdActivity extends BaseOrientationActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        root.setOnHierarchyChangeListener(new FrameLayout.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                finish();
            }
        });
        String adCode = getIntent().getStringExtra("ad_code");
        boolean transparent = getIntent().getBooleanExtra("is_transparent", false);
        root.addView(new PopupAdView(this, null, adCode, transparent));
    }
}
