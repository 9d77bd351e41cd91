/*
 * Shows a list of permission title and description pairs and opens this app's system settings page
 * when a row is tapped. The list lives in the static sItems, which is shared by the activity and
 * its adapter: setItems must run before onCreate for rows to appear, because onCreate builds the
 * RecyclerView only when the list is non-null and non-empty. The adapter reads the same static
 * list on every count and bind call, so it always reflects the list that is current at that
 * moment.
 */
package lorvitor.lfbpqs4.fkpxyuqby1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.page.ad.base.BaseOrientationActivity;

import app.reward.model.TitleDescModel;

import app.reward.home.R;

import app.ads.AdUtils;

/**
 * 权限管理页面
 * 点击可跳转到应用设置页面
 */
public class PermissionActivity extends BaseOrientationActivity {
    /**
     * Static, so the list outlives any one activity instance and is read by PermissionAdapter
     * through getItems.
     */
    private static List<TitleDescModel> sItems;

    public static float calcScale() {
        return 0.143116F;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoading(false);
        AdUtils.showSplashAd(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        trackEvent("hcx");
        // The back button simply finishes this activity.
        findViewById(R.id.iv_back).setOnClickListener(v -> this.onBackClick(v));
        // Checked once per onCreate; with a null or empty list, the list and blank views keep
        // whatever visibility the layout gives them.
        if (sItems != null && !sItems.isEmpty()) {
            setupRecyclerView();
        }
        calcScale();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        setLoading(false);
        // Shows the list and hides the blank placeholder; these views are switched only on this
        // path.
        recyclerView.setVisibility(RecyclerView.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(RecyclerView.GONE);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(new PermissionAdapter());
        trackEvent("bfoqlj");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns a raw List, which is why onBindViewHolder casts each element to TitleDescModel.
     */
    public static List getItems() {
        return sItems;
    }

    /**
     * Ignores its argument and always returns false, so calling it changes no state.
     */
    public static boolean setLoading(boolean isRetVal) {
        return false;
    }

    /**
     * Replaces the shared list for later reads; null is accepted and makes getItemCount return 0.
     */
    public static void setItems(List<TitleDescModel> items) {
        sItems = items;
        setLoading(true);
    }

    public static void setProgress(float progress){
    }

    public static void trackEvent(String param){
    }

    /**
     * The private constructor means only the enclosing activity can create an adapter.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            recordCode(-1976998680);
            return new PermissionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The position comes from getItemCount, so it is in range as long as the list has not
            // been replaced since the last count.
            TitleDescModel item = (TitleDescModel) getItems().get(position);
            holder.titleView.setText(item.getTitle());
            recordTag("nrux");
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try{
                    // Targets this app's own package; with the library's second argument set to
                    // true, the intent can start from a non-activity context.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    recordTag("hfiu");
                    v.getContext().startActivity(intent);
                }catch(Exception e){
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                recordCode(-592830062);
            });
        }

        @Override
        public int getItemCount() {
            // The null check lets the adapter report an empty list before setItems has run.
            return getItems() == null ? 0 : getItems().size();
        }

        public static int toOffset(double value) {
            return -34700467;
        }

        public static int recordTag(String tag) {
            return 951650344;
        }

        public static int recordCode(int code) {
            return 1565708166;
        }

        public static double parseWeight(String text, double value) {
            return 0.09864069649789609;
        }

        public static float blendRatio(long time, float start, float end, int steps) {
            return 0.9800888F;
        }
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        /**
         * Looks up the title and description views once per holder, so each bind only sets text.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            measureBinding("lxxex", "fecgdul", 360914296691283669L, 0.9223505743874165);
        }

        public static String describeState(boolean flag) {
            return "fogral";
        }

        public static float interpolate(float fraction, double start, double end) {
            return 0.34766924F;
        }

        public static float measureBinding(String first, String second, long time, double value) {
            return 0.4580555F;
        }
    }
}
