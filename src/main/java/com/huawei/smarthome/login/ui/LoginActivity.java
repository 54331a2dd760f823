/*
 * Shows a single guide screen whose start button leads to the main screen, going through
 * PermissionActivity first when runtime permissions are missing. The region decides both the guide
 * texts and which permission set is required. PermissionActivity reports back through
 * onActivityResult under request code 100. Result 200 opens the main screen and keeps the guide
 * from showing again, and result 201 posts an event asking all processes to end. Back must be
 * pressed twice within two seconds to post the same exit event.
 */
package com.huawei.smarthome.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.EventBus;
import cafebabe.PermissionUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.WeakRefHandler;

import com.huawei.app.login.R;
import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 引导页Activity
 */
public class LoginActivity extends BaseActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Checked on each press of the start button. The ZH region also needs phone permissions, other
     * regions only location.
     */
    String[] permissions;
    private LoginHandler2 handler;
    private boolean isDomesticRegion;
    /**
     * Both timestamps start at zero, so the first back press and the first click always pass their
     * time-gap checks.
     */
    private long lastBackPressTime = 0;
    private long lastClickTime;
    private Context mContext;

    /**
     * View Init
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDomesticRegion = !CustCommUtil.isGlobalRegion();
        // 创建新的Handler
        handler = new LoginHandler2(this);
        permissions = "ZH".equals(CustCommUtil.getRegion())
            ? PermissionUtils.locationAndPhonePermissions : PermissionUtils.locationPermissions;
        mContext = this;
        setContentView(R.layout.main_login);
        // 引导页核心代码
        View inflatedView = getLayoutInflater().inflate(R.layout.main_login, null);
        ViewGroup viewsContainer = null;
        if (inflatedView instanceof ViewGroup) {
            viewsContainer = (ViewGroup) inflatedView;
        }
        if (viewsContainer != null) {
            DataBaseApi.getInternalStorage("first_guide");
            String[] guideTitle;
            String[] guideDescription;
            // The domestic flag is the inverse of the global-region check and picks which pair of
            // string arrays is used.
            if (isDomesticRegion) {
                guideTitle = getResources().getStringArray(R.array.guide_page_title);
                guideDescription = getResources().getStringArray(R.array.guide_page_description_1);
            } else {
                guideTitle = getResources().getStringArray(R.array.global_guide_page_title);
                guideDescription = getResources().getStringArray(R.array.global_guide_page_description);
            }
            TextView pageTitle = viewsContainer.findViewById(R.id.page_title);
            TextView pageDescription = viewsContainer.findViewById(R.id.page_description);
            if (pageTitle != null && pageDescription != null) {
                // Only the first entry of each array is used. The filled view is swapped in only
                // when both text views exist.
                pageTitle.setText(guideTitle[0]);
                pageDescription.setText(guideDescription[0]);
                setContentView(viewsContainer);
            }
        }
        TextView btnText = findViewById(R.id.btn_text);
        if (btnText != null) {
            btnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long tempTime = System.currentTimeMillis();
                    // Clicks within one second of the last accepted click are ignored. Example:
                    // after a click accepted at 5000 ms, a click at 5800 ms is dropped and one at
                    // 6100 ms runs.
                    if ((tempTime - lastClickTime) > 1000) {
                        // Stored before navigating, whichever branch follows.
                        DataBaseApi.setInternalStorage("first_guide", "false");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // 安卓6.0及以上系统，检查是否已经具备所需权限
                            if (!PermissionUtils.getInstance().hasPermissions(mContext, permissions)) {
                                // This screen stays open; the outcome arrives in onActivityResult.
                                PermissionActivity.startForResult(LoginActivity.this, permissions);
                            } else {
                                ActivityStackManager.getInstance().startSingleTaskActivity(mContext,
                                    "com.huawei.smarthome.activity.MainActivity", null);
                                // 跳转到主页面之后设置下，下一次启动不显示引导页
                                SharedPrefsHelper.putBoolean(LoginActivity.this, "guide_tutorial", false);
                                finish();
                            }
                        } else {
                            // Below Android 6.0 permissions are granted at install time, so the
                            // main screen opens directly.
                            ActivityStackManager.getInstance().startSingleTaskActivity(mContext,
                                "com.huawei.smarthome.activity.MainActivity", null);
                            // 跳转到主页面之后设置下，下一次启动不显示引导页
                            SharedPrefsHelper.putBoolean(LoginActivity.this, "guide_tutorial", false);
                            finish();
                        }
                        lastClickTime = tempTime;
                    }
                }
            });
        }
    }

    /**
     * 当从权限设置页返回的监听
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code PermissionActivity.startForResult uses.
        if (requestCode == 100) {
            switch (resultCode) {
                case 200:
                    ActivityStackManager.getInstance().startSingleTaskActivity(mContext,
                        "com.huawei.smarthome.activity.MainActivity", null);
                    // 跳转到主页面之后设置下，下一次启动不显示引导页
                    SharedPrefsHelper.putBoolean(LoginActivity.this, "guide_tutorial", false);
                    finish();
                    break;
                case 201:
                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                    break;
                // Other results, such as 202 after a permanent denial, leave the guide screen open
                // for another try.
                default:
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 按键抬起的监听
     *
     * @param keyCode 按键码
     * @param event KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curTime = System.currentTimeMillis();
            // A first press, or a press more than two seconds after the last one, only shows a
            // hint and consumes the key. Example: with presses at 10000 and 11500 ms, the first
            // shows the toast. The second comes 1500 ms later and posts the exit event.
            if ((curTime - lastBackPressTime) > 2000) {
                ToastUtil.showShortToast(this, R.string.touch_again);
                lastBackPressTime = curTime;
                return true;
            } else {
                EventBus.post(new EventBus.Event2("action_kill_all_process"));
            }
        }
        // After the exit event is posted, the key still goes to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("LoginBroadcastReceiver", true);
        bundle.putBoolean("LogoutBroadcastReceiver", true);
        bundle.putBoolean("FingerBroadcastReceiver", true);
        bundle.putBoolean("OpenLoginBroadcastReceiver", true);
        if (handler != null) {
            // Dropping the queued messages stops the self-repeating 3104 message from firing after
            // destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        HiAnalytics.onReport(mContext);
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        // Regions this screen supports, separated by '|'.
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * 启动页时间句柄
     *
     */
    static final class LoginHandler2 extends WeakRefHandler {
        LoginHandler2(LoginActivity loginActivity) {
            super(loginActivity);
        }

        /**
         * 处理业务
         *
         * @param loginActivity 用户登录Activity
         * @param msg Message
         */
        @Override
        public void handleMessage(Object loginActivity, Message msg) {
            LoginActivity activity = (LoginActivity) loginActivity;
            if (activity == null || msg == null) {
                return;
            }
            // Message 3104 posts itself again after 3000 ms, so once posted it repeats until
            // onDestroy clears the queue.
            switch (msg.what) {
                case 3104:
                    activity.handler.sendEmptyMessageDelayed(3104, 3000L);
                    break;
                default:
                    break;
            }
        }
    }
}
