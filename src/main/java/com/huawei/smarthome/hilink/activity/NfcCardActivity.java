/*
 * Shows four full-width image tiles that each open a router feature screen, and polls the router
 * login state once layout is done. initView tags each tile with an Integer code and routes all
 * clicks to onClick, which maps the tag to a target activity. initComplete sizes the tiles from
 * the screen width, then calls checkRouterLogin. That method re-schedules itself through
 * NfcHandler once a second until login is reported or the retry budget runs out.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.inspection.activity.FirewallActivity;
import com.huawei.mw.plugin.inspection.activity.OptimizeChannelActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildSafeMainActivity;
import com.huawei.smarthome.hilink.R;

import java.lang.ref.SoftReference;

public class NfcCardActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Tile height is this fraction of tile width.
     */
    private static final float PROPORTION = 0.36f;
    /**
     * Subtracted from the raw pixel width, so this is in pixels, not dp.
     */
    private static final int MARGIN = 32;
    private static final int PROTECTION = 1;
    private static final int OPTIMIZATION = 2;
    private static final int SPEED = 3;
    private static final int FIREWALL = 4;

    private static final String TAG = NfcCardActivity.class.getName();

    private int imageViewHeight;
    private int imageViewWidth;
    /**
     * Counts the delayed retries already scheduled. It is never reset, so the budget covers the
     * whole life of the activity.
     */
    private int checkLoginStatusCount;

    private ImageView protectionImage;
    private ImageView firewallImage;
    private ImageView optimizationImage;
    private ImageView speedImage;
    private NfcHandler nfcHandler;

    @Override
    public void initView() {
        setContentView(R.layout.activity_nfccard);
        firewallImage = findViewById(R.id.nfc_firewall);
        protectionImage = findViewById(R.id.nfc_protection);
        optimizationImage = findViewById(R.id.nfc_optimization);
        speedImage = findViewById(R.id.nfc_network_speed);
        // These tags are the constants matched in onClick, and a view without an Integer tag is
        // ignored there.
        protectionImage.setTag(PROTECTION);
        optimizationImage.setTag(OPTIMIZATION);
        speedImage.setTag(SPEED);
        firewallImage.setTag(FIREWALL);
        protectionImage.setOnClickListener(this);
        optimizationImage.setOnClickListener(this);
        speedImage.setOnClickListener(this);
        firewallImage.setOnClickListener(this);
        // The handler must exist before initComplete because checkRouterLogin posts to it.
        nfcHandler = new NfcHandler(this);
    }

    @Override
    public void initComplete() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1080-pixel-wide screen gives tiles 1048 wide and (int)(1048 * 0.36) = 377
        // high.
        imageViewWidth = displayMetrics.widthPixels - MARGIN;
        imageViewHeight = (int) (imageViewWidth * PROPORTION);
        setImageViewAttributes(protectionImage);
        setImageViewAttributes(optimizationImage);
        setImageViewAttributes(speedImage);
        setImageViewAttributes(firewallImage);
        checkRouterLogin();
    }

    private void setImageViewAttributes(ImageView image) {
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = imageViewWidth;
        params.height = imageViewHeight;
        image.setLayoutParams(params);
    }

    /**
     * The first call comes from initComplete, followed by up to 10 retries one second apart. If
     * the state is still false on the 11th check (count 10), a failure toast is shown and
     * App.dispatchMessage(190001) is sent. On success CommonUtil2.onLoginStatusChanged(true) is
     * called and no further message is scheduled.
     */
    private void checkRouterLogin() {
        if (!DataBaseApi.getHilinkLoginState()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("LoginStatus false"));
            if (checkLoginStatusCount < 10) {
                // what=1 is the only message code NfcHandler acts on.
                nfcHandler.sendEmptyMessageDelayed(1, 1000);
                checkLoginStatusCount++;
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("LoginStatus timeout"));
            ToastUtil.showShortToast(this, this.getString(R.string.IDS_plugin_login_router_fail));
            App.getInstance();
            App.dispatchMessage(190001);
        } else {
            CommonUtil2.onLoginStatusChanged(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null || !(view.getTag() instanceof Integer)) {
            return;
        }
        Intent intent = new Intent();
        Integer index = (Integer) view.getTag();
        switch (index) {
            case PROTECTION:
                intent.setClassName(this, ChildSafeMainActivity.class.getName());
                startActivity(intent);
                break;
            case OPTIMIZATION:
                intent.setClassName(this, OptimizeChannelActivity.class.getName());
                startActivity(intent);
                break;
            case SPEED:
                intent.setClassName(this, WifiTestActivity.class.getName());
                startActivity(intent);
                break;
            case FIREWALL:
                intent.setClassName(this, FirewallActivity.class.getName());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    static class NfcHandler extends Handler {
        /**
         * The handler holds the activity only through a SoftReference. handleMessage drops
         * messages once the activity is gone or finishing, which also ends the polling.
         */
        SoftReference<NfcCardActivity> activity;

        NfcHandler(NfcCardActivity activity) {
            this.activity = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg != null && activity != null) {
                NfcCardActivity nfcCardActivity = activity.get();
                if (nfcCardActivity == null || nfcCardActivity.isFinishing()) {
                    return;
                }
                if (msg.what == 1) {
                    nfcCardActivity.checkRouterLogin();
                }
            }
        }
    }
}
