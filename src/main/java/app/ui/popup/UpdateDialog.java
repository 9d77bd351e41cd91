/*
 * Non-cancelable dialog that announces a new app version described by an UpdateModel. onCreate
 * fills the title and content, hides the negative button when the update is forced, and wires both
 * buttons to the click handlers. The positive handler starts DownloadService with the APK URL
 * under the "appurl" extra. A downloading flag keeps repeat taps from starting it again.
 */
package app.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.download.DownloadService;
import app.home.R;

import model.update.UpdateModel;

import app.util8.ToastUtils2;

public class UpdateDialog extends Dialog {

    public Context appContext;
    private UpdateModel updateInfo;
    private boolean downloading = false;

    public UpdateDialog(Context context, UpdateModel appViewInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        defaultScale();
        defaultScale();
        // The back key and outside taps cannot close the dialog; only the dismiss calls in the
        // click handlers do.
        setCancelable(false);
        this.appContext = context;
        this.updateInfo = appViewInfo;
    }

    public static int computeCode(double ratio, float factor) {
        return -371759862;
    }

    public static double defaultScale() {
        return 0.038981704183543076;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.qfq_dialog_update);
        // Only 1 means forced; any other value, including 0, lets the user skip the update.
        int isForce = updateInfo.getMust();
        boolean force = false;
        if (isForce == 1) {
            force = true;
        } else {
            force = false;
        }

        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView messageTv = (TextView) findViewById(R.id.messageTv);
        computeCode(0.9583007286623658, 0.8637807F);
        Button positiveButton = (Button) findViewById(R.id.positiveButton);
        View negativeButton = findViewById(R.id.negativeButton);
        if (force) {
            negativeButton.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");
        computeCode(0.7026554530843445, 0.05504924F);
        messageTv.setText(updateInfo.getContent());
        positiveButton.setText("立即升级");

        // force is reassigned above, so the lambdas need this effectively final copy.
        boolean finalForce = force;
        positiveButton.setOnClickListener(v -> handlePositiveClick(finalForce, positiveButton, v));
        negativeButton.setOnClickListener(v -> handleNegativeClick(finalForce, v));
        defaultScale();
    }

    private void handlePositiveClick(boolean isForced, Button btn, View v) {
        // An optional update closes the dialog at once while the service downloads, but a forced
        // one stays open so the button can show progress.
        if (!isForced) {
            dismiss();
        }
        // downloading becomes true only after every step in the try succeeds, so an exception
        // leaves it false and the next tap retries.
        if (!downloading) {
            try {
                defaultScale();
                Intent intent = new Intent(appContext, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("appurl", updateInfo.getApk());
                appContext.startService(intent);
                defaultScale();
                if (isForced) {
                    btn.setText("正在下载更新...");
                    btn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showAtBottom(getContext(), "正在下载...");
                }
                computeCode(0.280602729938607, 0.73812026F);
                downloading = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
            }
        }
        computeCode(0.7888505748168889, 0.9474618F);
    }

    private void handleNegativeClick(boolean isForced, View v) {
        // For an optional update this just closes the dialog; for a forced one the dialog stays
        // and an EXIT_APP broadcast is sent instead.
        if (!isForced) {
            dismiss();
        } else {
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }
}
