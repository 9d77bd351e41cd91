/*
 * Builds the settings page: it shows the version as "v" plus the version name, uses the launcher
 * icon when one is found, closes on a back tap through ClickDebouncer, and registers itself as the
 * checkbox's listener. Because onCheckedChanged is empty, toggling the checkbox changes only its
 * own checked state.
 */
package lorvitor.lfbpqs4.fkpxyuqby1.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.page.ad.base.BaseOrientationActivity;

import app.reward.home.R;

import app.ads.AdUtils;

import app.util8.AppInfoUtils;
import app.util8.BitmapResources;

import app.util2.ClickDebouncer;

/**
 * 设置页
 */
public class SettingsActivity extends BaseOrientationActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPageView();
        AdUtils.showSplashAd(this, false, "#00000000", true);
        setContentView(R.layout.activity_qfq_settings);

        TextView textVerion = findViewById(R.id.tv_version);
        // Uses the default locale; for example, the version name "1.2.0" is shown as "v1.2.0".
        textVerion.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtils.getVersionName(this)));
        trackPageView();
        // 设置应用图标
        int resId = BitmapResources.getMipmapId(this, "ic_launcher");
        // A result of 0 means no mipmap was found, and the logo keeps the image set by the layout.
        if (resId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(resId);
        }
        trackPageView();
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    public static void trackPageView(){
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
