/*
 * Shows the signed-in user's QR code and redraws it every five minutes while the screen is
 * visible. onCreate starts a Timer whose task hands work to ThreadUtils. That work gets the
 * network time, builds a JSON payload from the stored login info, Base64-encodes it into
 * qrCodeContent and draws it through QrCodeHelper, adding the account photo as a logo when one is
 * stored. onStop cancels and drops both the timer and the task, and onRestart rebuilds them, so
 * refreshes only run between start and stop.
 */
package com.huawei.smarthome.mine.myshare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.QrCodeHelper;
import cafebabe.ClassResolver;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.activity.ShowMyQrActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 生成用户二维码的界面
 *
 */
public class QrCodeShowActivity extends BaseActivity {
    static final String TAG = QrCodeShowActivity.class.getSimpleName();

    /**
     * Target view that QrCodeHelper draws into from the worker thread.
     */
    ImageView qrCodeImageView;

    /**
     * Written by the background job; if encoding throws, the previous value stays and is drawn
     * again.
     */
    String qrCodeContent;

    /**
     * Set to null in onStop because a cancelled Timer cannot schedule again, so startTimer must
     * create a new one.
     */
    private Timer mTimer;

    /**
     * Also set to null in onStop, since a TimerTask that was scheduled once cannot be scheduled a
     * second time.
     */
    private TimerTask refreshTask;

    /**
     * 跳转到显示MY二维码信息
     *
     * @param context 上下文
     * @param name 账号昵称
     * @param photoUrl 账号头像路径
     */
    public static void startShowMyQrActivity(Context context, CharSequence name, String photoUrl) {
        if (context == null) {
            return;
        }
        // Opens ShowMyQrActivity, not this class, with the name and photo URL as extras.
        Intent intent = new Intent(context, ShowMyQrActivity.class);
        intent.putExtra("USER_NAME", name);
        intent.putExtra("USER_IMAGE_URL", photoUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_show_activity);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_title_action_bg));
        qrCodeImageView = findViewById(R.id.qr_code_bitmap);
        findViewById(R.id.qrcode_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first run has zero delay, so the code is drawn as soon as the screen opens.
        startTimer();
    }

    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (refreshTask == null) {
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // The timer thread only dispatches, so the network and database calls run on
                    // the ThreadUtils executor.
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            long time = NetworkUtil.getNetworkTime();
                            // A time of 0 is treated as unavailable: a toast is shown and this
                            // round is skipped, so the next attempt comes five minutes later.
                            if (time == 0L) {
                                ToastUtil.showShortToast(QrCodeShowActivity.this, R.string.gen_qr_time_error);
                                return;
                            }
                            // When no login info is stored this is "", whose Base64 form is also
                            // "", so the isEmpty check below skips drawing.
                            String jsonString = buildQrPayload(time);
                            try {
                                // Flag 0 is Base64.DEFAULT, which wraps the output with newlines.
                                qrCodeContent = Base64.encodeToString(jsonString.getBytes("UTF-8"), 0);
                            } catch (UnsupportedEncodingException e) {
                                Logger.printError(false, TAG, "encode not support");
                            }
                            if (!TextUtils.isEmpty(qrCodeContent)) {
                                HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
                                if ((hmsLoginInfoTable == null) || StringUtils3.isEmpty(hmsLoginInfoTable.getPhotoUrl())) {
                                    QrCodeHelper.showQrCode(QrCodeShowActivity.this,
                                            qrCodeContent, qrCodeImageView);
                                } else {
                                    QrCodeHelper.showQrCodeWithLogo(QrCodeShowActivity.this,
                                            qrCodeContent, qrCodeImageView, hmsLoginInfoTable.getPhotoUrl());
                                }
                            }
                        }
                    });
                }
            };
        }
        // 300000 ms is five minutes between refreshes, with the first one at 0 ms.
        mTimer.schedule(refreshTask, 0, 300000L);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTimer != null) {
            // Cancelling stops future ticks, but a job already handed to ThreadUtils can still
            // finish.
            mTimer.cancel();
            mTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /**
     * Builds JSON with USER_ID, TIME, ACCOUNT_NAME and NICK_NAME, or returns "" when no login row
     * exists; any throwable is rethrown unchecked.
     */
    private static String buildQrPayload(long time) {
        try {
            Map<String, Object> payload = new HashMap<>(5);
            HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
            if (hmsLoginInfoTable == null) {
                return "";
            }
            payload.put("USER_ID", hmsLoginInfoTable.getUid());
            payload.put("TIME", time);
            String accountName = hmsLoginInfoTable.getAccountName();
            Object accountValue;
            try {
                // Pass the account name through a reflectively resolved static method
                Object[] args = {accountName};
                accountValue = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0237\u0269", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception in InvocationTargetException, so
                // its cause is thrown to surface the original.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            payload.put("ACCOUNT_NAME", accountValue);
            payload.put("NICK_NAME", hmsLoginInfoTable.getDisplayName());
            return new JSONObject(payload).toString();
        } catch (Throwable thrown) {
            // The declared RuntimeException return only lets this statement compile as a throw;
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged without
        // being wrapped.
        throw (T) thrown;
    }
}
