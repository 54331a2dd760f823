/*
 * AI sound box screen that switches between an unbound layout with a login button and a bound
 * layout with a button that opens the Alexa app. The first layout comes from cache: the cached
 * module switch must report aiEnable 1, and the cached ai_bind_status then decides which layout to
 * show. A local broadcast whose data extra is "refresh" or "sign_out" switches the layout later.
 * The receiver is registered in initComplete and unregistered in onDestroy. Login status callbacks
 * enable or dim both buttons and, once login is finished and no guide is pending, fetch the bind
 * status, cache it, and show the bound layout if it reports success.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppLaunchHelper;
import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * AI sound box screen: Amazon login and Alexa app entry.
 */
public class MbbAiSoundBoxActivity extends HiLinkBaseActivity {
    private static final String TAG = MbbAiSoundBoxActivity.class.getSimpleName();
    /**
     * Status that handleSendLoginStatus treats as login finished; any other value disables and
     * dims both buttons.
     */
    private static final int LOGIN_FINISH_STATUS = 0;
    private static final int AI_ENABLE = 1;
    /**
     * bindstatus value meaning bound; initAmazonAlexaView shows the unbound layout for any other
     * value.
     */
    private static final int AI_BIND_SUCCESS = 2;
    /**
     * Extra key in the bind broadcast; VALUE_INTENT_REFRESH selects the bound layout and
     * VALUE_INTENT_SIGN_OUT the unbound one.
     */
    private static final String KEY_INTENT = "data";
    private static final String VALUE_INTENT_REFRESH = "refresh";
    private static final String VALUE_INTENT_SIGN_OUT = "sign_out";
    /**
     * Return value of AppLaunchHelper.isAppInstalled that counts as installed.
     */
    private static final int INSTALLED_PACKAGE_STATUS = 1;
    private static final float BUTTON_ENABLE_ALPHA = 1.0f;
    private static final float BUTTON_UNABLE_ALPHA = 0.5f;
    /**
     * Compared with the cached "mbb_need_jumpto_guide" string; when they are equal, the bind
     * status is not fetched.
     */
    private static final String NEED_TO_GUIDE = "True";

    private RelativeLayout mUnbindLayout;
    private Button mStartLoginButton;
    private RelativeLayout mBindLayout;
    private Button mGoToAlexaButton;
    private CustomTitle mAiSoundTitle;
    private BroadcastReceiver mBindSuccessBroadcast;
    private LocalBroadcastManager mBroadcastManager;

    private EntityService mEntity = Entity.getCurrentImpl();

    private Context mContext = this;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_ai_sound_box);
        mUnbindLayout = findViewById(R.id.layout_init);
        mStartLoginButton = findViewById(R.id.btn_login_with_amazon);
        mBindLayout = findViewById(R.id.layout_init_bind);
        mGoToAlexaButton = findViewById(R.id.btn_go_to_alexa);
        mAiSoundTitle = findViewById(R.id.activity_ai_sound_title);
    }

    @Override
    public void initComplete() {
        // Style 0 is Typeface.NORMAL, so only the family changes.
        mAiSoundTitle.getTitleTextView().setTypeface(Typeface.create("sans-serif-medium", 0));
        mStartLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MbbAmazonLoginActivity.class);
                startActivity(intent);
            }
        });
        mGoToAlexaButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // If the app is installed it is launched; otherwise the Google Play page for the
                // same package is opened.
                int status = AppLaunchHelper.isAppInstalled("com.amazon.dee.app", mContext);
                if (status == INSTALLED_PACKAGE_STATUS) {
                    AppLaunchHelper.startAlexaApp(mContext);
                } else {
                    AppLaunchHelper.openGooglePlay(mContext, "com.amazon.dee.app");
                }
            }
        });

        mBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.BIND_SUCCESS_BROADCAST");
        mBindSuccessBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String status = intent.getStringExtra(KEY_INTENT);
                if (VALUE_INTENT_REFRESH.equals(status)) {
                    showBindLayout(true);
                } else if (VALUE_INTENT_SIGN_OUT.equals(status)) {
                    showBindLayout(false);
                }
            }
        };
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach it;
        // onDestroy removes it.
        mBroadcastManager.registerReceiver(mBindSuccessBroadcast, intentFilter);
        // Runs after the receiver is registered, so it sets the starting layout from cache before
        // any broadcast can change it.
        initAmazonAlexaView();
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        if (status == LOGIN_FINISH_STATUS) {
            mStartLoginButton.setEnabled(true);
            mGoToAlexaButton.setEnabled(true);
            mStartLoginButton.setAlpha(BUTTON_ENABLE_ALPHA);
            mGoToAlexaButton.setAlpha(BUTTON_ENABLE_ALPHA);
            // When a guide is pending, the buttons are enabled but no bind status request is made,
            // so the layout stays as set from cache.
            if (NEED_TO_GUIDE.equals(EntityCache.getCachedString("mbb_need_jumpto_guide"))) {
                return;
            } else {
                getAiBindStatus();
            }
        } else {
            mStartLoginButton.setEnabled(false);
            mGoToAlexaButton.setEnabled(false);
            mStartLoginButton.setAlpha(BUTTON_UNABLE_ALPHA);
            mGoToAlexaButton.setAlpha(BUTTON_UNABLE_ALPHA);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initComplete having set mBroadcastManager and mBindSuccessBroadcast.
        mBroadcastManager.unregisterReceiver(mBindSuccessBroadcast);
    }


    @Override
    public void onBackClick(View view) {
        finish();
    }

    public void onSettingClick(View view) {
        Intent intent = new Intent(mContext, MbbAiSoundBoxMenuActivity.class);
        startActivity(intent);
    }

    private void initAmazonAlexaView() {
        // Only a cached module switch with aiEnable equal to AI_ENABLE lets this method change the
        // layout; otherwise the layout from XML stays.
        BaseEntityModel cachedModel = EntityCache.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel globalSwitchModel = null;
        if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalSwitchModel = (GlobalModuleSwitchIoEntityModel) cachedModel;
        }
        if (globalSwitchModel != null && globalSwitchModel.getAiEnable() == AI_ENABLE) {
            // Without a cached bind status, the layout is left as loaded.
            if (!(EntityCache.getCachedModel("ai_bind_status") instanceof MbbAiBindStatusModel)) {
                return;
            }
            // For example, a cached bindstatus of 2 shows the bound layout, and 1 shows the
            // unbound one.
            if (((MbbAiBindStatusModel) EntityCache.getCachedModel("ai_bind_status")).bindstatus == AI_BIND_SUCCESS) {
                showBindLayout(true);
            } else {
                showBindLayout(false);
            }
        }
    }

    private void showBindLayout(boolean isShow) {
        if (isShow) {
            mUnbindLayout.setVisibility(View.GONE);
            mBindLayout.setVisibility(View.VISIBLE);
        } else {
            mUnbindLayout.setVisibility(View.VISIBLE);
            mBindLayout.setVisibility(View.GONE);
        }
    }

    private void getAiBindStatus() {
        mEntity.getMbbAiBindStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Responses of any other type, and errors, are ignored and nothing is cached.
                if (!(baseEntityModel instanceof MbbAiBindStatusModel)) {
                    return;
                }
                if (baseEntityModel.errorCode == 0) {
                    MbbAiBindStatusModel bindStatus = (MbbAiBindStatusModel) baseEntityModel;
                    // Cached whether or not the device is bound, so a later initAmazonAlexaView
                    // uses this result.
                    EntityCache.putCachedModel("ai_bind_status", bindStatus);
                    Integer.valueOf(bindStatus.bindstatus);
                    // Only moves to the bound layout; a non-bound result does not switch back to
                    // the unbound one here.
                    if (bindStatus.bindstatus == AI_BIND_SUCCESS) {
                        mUnbindLayout.setVisibility(View.GONE);
                        mBindLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    @Override
    public String getSupportRegion() {
        // Region string returned to the base activity.
        return "OVERSEA|FOREIGNCLOUD";
    }
}
