/*
 * Shows a survey as a list of questions and keeps a loading dialog up while the survey is fetched.
 * FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays. If
 * NpsRequester already has a survey URL, the survey is requested at once. Otherwise the URL is
 * fetched first: on success the survey request follows on the main thread, and on failure the
 * screen closes. NpsLoadCallback and QuestionListRunnable read and change loadingDialog,
 * recyclerView and mHandler; they install the adapter and dismiss the dialog.
 */
package com.huawei.perrier.ota.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FoldScreenHelper;
import cafebabe.Logger5;
import cafebabe.NpsRequester;
import cafebabe.ServerUrls;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.support.view.CustomDialog;

public class NPSActivity extends BaseActivity {

    RecyclerView recyclerView;

    CustomDialog loadingDialog;

    private CustomDialog.Builder dialogBuilder;

    /**
     * This Handler is created with the activity on the main thread, so it runs messages there, and
     * it is also handed to NpsAdapter. Message 10001 shows the loading dialog, 10002 dismisses and
     * clears it, and 10003 closes the activity; other codes are ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (what == 10001) {
                NPSActivity nPSActivity = NPSActivity.this;
                nPSActivity.showLoadingDialog(nPSActivity.getResources().getString(R.string.wait_dialog_message));
            } else if (what == 10002) {
                if (NPSActivity.this.loadingDialog != null && NPSActivity.this.loadingDialog.isShowing()) {
                    NPSActivity.this.loadingDialog.dismiss();
                    // The field is set to null after dismissal, so the null checks in the
                    // callbacks treat the dialog as gone.
                    NPSActivity.this.loadingDialog = null;
                }
            } else if (what == 10003) {
                NPSActivity.this.finish();
            }
        }
    };

    /**
     * Cancels any visible loading dialog and builds a new LOADING-style one showing str, keeping
     * the builder in dialogBuilder. If createDialog returns null, nothing is shown and
     * loadingDialog stays null.
     */
    private void showLoadingDialog(String str) {
        CustomDialog customDialog = this.loadingDialog;
        if (customDialog != null && customDialog.isShowing()) {
            this.loadingDialog.cancel();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        this.dialogBuilder = builder;
        builder.message = str;
        builder.style = CustomDialog.STYLE.LOADING;
        this.loadingDialog = this.dialogBuilder.createDialog();
        if (this.loadingDialog != null) {
            FoldScreenHelper.setDialogWindowSize(this.loadingDialog.getWindow(), this);
            this.loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_nps);

        findViewById(R.id.reback_layout)
                .setOnClickListener((v -> {
                    NPSActivity.this.finish();
                }));

        this.recyclerView = (RecyclerView) findViewById(R.id.nps_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(linearLayoutManager);

        if (ServerUrls.getSurveyUrl() != null) {
            NpsRequester.requestNps(new NpsLoadCallback(this));
            showLoadingDialog(getResources().getString(R.string.wait_dialog_message));
        } else {
            Logger5.info("NPSActivity", "npsurl is null");
            // Fetch the survey URL first, then load the survey itself
            NpsRequester.requestNpsUrl(new NpsRequester.NpsRequestCallback() {
                @Override
                public final void onSuccess() {
                    // The survey request and the dialog are moved onto the main thread through
                    // mHandler before any UI is touched.
                    NPSActivity.this.mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            // The URL fetch can finish after the user has left, so no request is
                            // made and no dialog is shown on a finishing or destroyed activity.
                            if (NPSActivity.this.isFinishing() || NPSActivity.this.isDestroyed()) {
                                return;
                            }
                            NpsRequester.requestNps(new NpsLoadCallback(NPSActivity.this));
                            NPSActivity.this.showLoadingDialog(NPSActivity.this.getResources().getString(R.string.wait_dialog_message));
                        }
                    });
                }

                @Override
                public final void onError(int i) {
                    Logger5.debug("NPSActivity", "requestNpsUrl ==" + i);
                    NPSActivity.this.finish();
                }
            });
        }
    }
}
