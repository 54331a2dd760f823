/*
 * Shows storage settings and depends on the device type. HOME devices get the download path row.
 * Other devices get the capacity row, whose free and total text is fetched at once and then
 * refreshed every 5 seconds. Each fetch calls getSdCapacity, takes the last entry of the returned
 * list, formats its sizes into sizeFree and sizeTatol, and sets the text on the UI thread. The
 * refresh cycle works like this: initComplete posts a SettingsRefreshRunnable after 5000 ms, the
 * runnable sends message 999 to the handler, and the handler fetches again while the runnable
 * schedules its next run. finish and onDestroy set stop, and onDestroy also drops pending
 * messages. Tapping the download path row checks storage permission, opens DownPathActivity with
 * request code 325, and rereads the path when a result comes back.
 */
package com.huawei.mw.plugin.storage;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import cafebabe.EntityService;
import cafebabe.PermissionUtils2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Shows the storage capacity and the download path settings.
 */
public class SettingsActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * All capacity queries go through the entity implementation current when the activity is
     * created.
     */
    private EntityService mEntity = Entity.getCurrentImpl();

    private RelativeLayout statusLayout;
    private View statusLine;
    private TextView statusText;
    TextView statusSubText;

    private RelativeLayout downloadPathLayout;
    private View downloadPathLine;
    private TextView downloadPathText;
    private TextView downloadPathSubText;

    /**
     * These hold the last formatted free and total sizes. They stay empty until a successful
     * response arrives, so the first footer text set in initComplete shows empty values.
     */
    String sizeFree = "";
    String sizeTatol = "";
    /**
     * Set in finish and onDestroy; SettingsRefreshRunnable checks it to stop rescheduling.
     */
    boolean stop = false;
    /**
     * Created without a Looper, so it runs on the thread that builds the activity. It only
     * receives message 999, sent by SettingsRefreshRunnable every 5 seconds.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == 999) {
                mEntity.getSdCapacity(new ResponseCallback4() {
                    @Override public void onResponse(BaseEntityModel baseModel) {
                        // A non-capacity model or a nonzero errorCode is ignored, and the footer
                        // keeps its previous values.
                        if (baseModel instanceof SdCardSdCapacityEntityModel
                                && baseModel.errorCode == 0) {
                            SdCardSdCapacityEntityModel model = (SdCardSdCapacityEntityModel) baseModel;
                            List<SdCardSdCapacityEntityModel> sdCapacityModels =
                                    model.getSdCapacityList();
                            double free = 0;
                            double tatol = 0;
                            if (sdCapacityModels != null && !sdCapacityModels.isEmpty()) {
                                // Only the last list entry counts. With two entries, the second
                                // one's total and available sizes are shown.
                                SdCardSdCapacityEntityModel modelItem =
                                        sdCapacityModels.get(sdCapacityModels.size() - 1);
                                // A null entry or an empty list leaves both sizes at 0, which is
                                // still formatted and shown.
                                if (modelItem != null) {
                                    tatol = modelItem.getTotalSize();
                                    free = modelItem.getAvailableSize();
                                }
                            }
                            sizeFree = ByteFormatUtil.formatBit(free);
                            sizeTatol = ByteFormatUtil.formatBit(tatol);
                            // The response callback is not assumed to run on the UI thread, so the
                            // TextView update is posted to it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    statusSubText.setText(getString(
                                            R.string.IDS_plugin_storage_footer_string, sizeFree, sizeTatol));
                                }
                            });
                        }
                    };
                });
            }
        };
    };

    @Override
    public void initView() {
        setContentView(R.layout.storage_settings_layout);

        statusLayout = (RelativeLayout) findViewById(R.id.storage_status_layout);
        statusLine = findViewById(R.id.storage_status_layout_line);
        statusText = (TextView) findViewById(R.id.storage_status_tx);
        statusSubText = (TextView) findViewById(R.id.storage_status_sub_tx);

        downloadPathLayout = (RelativeLayout) findViewById(R.id.storage_downloadpath_layout);
        downloadPathLine = findViewById(R.id.storage_downloadpath_layout_line);
        downloadPathText = (TextView) findViewById(R.id.storage_downloadpath_tx);
        downloadPathSubText = (TextView) findViewById(R.id.storage_downloadpath_sub_tx);
        downloadPathLayout.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        // Clears stop so that the refresh chain started below keeps rescheduling itself.
        stop = false;
        // The download path divider is hidden for every device type.
        downloadPathLine.setVisibility(View.GONE);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // On HOME devices the capacity row is hidden and no capacity fetch or refresh is
            // started.
            statusLayout.setVisibility(View.GONE);
            statusLine.setVisibility(View.GONE);
            statusText.setText(R.string.IDS_plugin_storage_homespace);
            statusSubText.setText(getString(R.string.IDS_plugin_storage_footer_string, sizeFree,
                    sizeTatol));
            downloadPathLayout.setVisibility(View.VISIBLE);
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            statusLine.setVisibility(View.VISIBLE);
            statusText.setText(R.string.IDS_plugin_storage_title);
            statusSubText.setText(getString(R.string.IDS_plugin_storage_footer_string, sizeFree,
                    sizeTatol));
            // Fetches the capacity immediately, handled the same way as the periodic fetch in the
            // handler.
            mEntity.getSdCapacity(new ResponseCallback4() {
                @Override public void onResponse(BaseEntityModel baseModel) {
                    if (baseModel instanceof SdCardSdCapacityEntityModel
                            && baseModel.errorCode == 0) {
                        SdCardSdCapacityEntityModel model = (SdCardSdCapacityEntityModel) baseModel;
                        List<SdCardSdCapacityEntityModel> sdCapacityModels =
                                model.getSdCapacityList();
                        double free = 0;
                        double tatol = 0;
                        if (sdCapacityModels != null && !sdCapacityModels.isEmpty()) {
                            SdCardSdCapacityEntityModel modelItem =
                                    sdCapacityModels.get(sdCapacityModels.size() - 1);
                            if (modelItem != null) {
                                tatol = modelItem.getTotalSize();
                                free = modelItem.getAvailableSize();
                            }
                        }
                        sizeFree = ByteFormatUtil.formatBit(free);
                        sizeTatol = ByteFormatUtil.formatBit(tatol);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                statusSubText.setText(getString(
                                        R.string.IDS_plugin_storage_footer_string, sizeFree, sizeTatol));
                            }
                        });
                    }
                };
            });
            // The first periodic refresh runs after 5 seconds. Each run sends message 999 and
            // schedules the next one, until stop is set.
            handler.postDelayed(new SettingsRefreshRunnable(this), 5000);
            downloadPathLayout.setVisibility(View.GONE);
        }
        downloadPathText.setText(R.string.IDS_plugin_storage_set_download_path);
        // The subtext shows the currently stored download path, for either device type.
        downloadPathSubText.setText(FileUtil.getDownloadPath(SettingsActivity.this));
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.storage_downloadpath_layout) {
            boolean allPermisssion = true;
            PermissionUtils2.getInstance();
            // Without storage permission, read and write access are requested with request code
            // 101, and the path picker is not opened on this click.
            if (!PermissionUtils2.hasStoragePermission()) {
                ActivityCompat.requestPermissions(SettingsActivity.this, new String[] {
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
                }, 101);
                allPermisssion = false;
            }
            if (allPermisssion) {
                Intent pathIntent = new Intent(SettingsActivity.this, DownPathActivity.class);
                // Request code 325 is matched in onActivityResult.
                SettingsActivity.this.startActivityForResult(pathIntent, 325);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 325) {
            // The path is reread whatever the result code, so a cancelled picker simply shows the
            // unchanged path.
            downloadPathSubText.setText(FileUtil.getDownloadPath(SettingsActivity.this));
        }
    }

    @Override
    public void finish() {
        // Setting stop here stops a refresh runnable still queued before onDestroy from scheduling
        // another.
        stop = true;
        super.finish();
    }

    @Override
    public void onDestroy() {
        stop = true;
        // Drops the queued refresh runnables and 999 messages so no fetch starts after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
