/*
 * Hosts a web help page about replacing the filter and a button that opens a product page. The
 * base device activity's hooks build the page in steps: initContentView inflates and caches the
 * layout, and initView finds the web view and button in it. init then builds the help URL,
 * attaches a DeviceH5Bridge and wires the button, so each step relies on the one before it. The
 * web view's first finished draw slides the root view in from the right once. The service storage
 * and release hooks are left empty.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.annotation.NonNull;

import cafebabe.ActivityStackManager;
import cafebabe.DeviceH5Bridge;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.SafeHandler;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 更换滤芯帮助页面，提供滤芯购买入口
 */
public class ReplaceFilterActivity extends BaseDeviceActivity {
    static final String TAG = ReplaceFilterActivity.class.getSimpleName();
    /**
     * Stays true until the first draw-finished callback, so the slide-in runs only once.
     */
    private boolean animationPending = true;
    private OnDrawWebView filterWebView;
    private Button buyFilterButton;
    private View mContentView;
    /**
     * Product id, read from the device info when the buy button is tapped.
     */
    String mProdId;

    @Override
    public final void initView() {
        Logger.printLog(true, TAG, "initView");
        // mContentView must already be inflated by initContentView, or this lookup fails with a
        // null pointer.
        filterWebView = mContentView.findViewById(R.id.device_h5_filter_wbv);
        filterWebView.setOnDrawFinishListener(new OnDrawWebView.DrawFinishListener() {
            @Override
            public void onDrawFinished() {
                if (!animationPending) {
                    return;
                }

                animationPending = false;
                // The root view is hidden and its animation cleared first. The new animation
                // starts one full own width to the right (fromX 1.0) and moves to 0 over 200 ms.
                mRootView.setVisibility(View.INVISIBLE);
                mRootView.clearAnimation();
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f,
                        Animation.RELATIVE_TO_SELF,0.0f,
                        Animation.RELATIVE_TO_SELF,0.0f,
                        Animation.RELATIVE_TO_SELF,0.0f);
                animation.setDuration(200);
                animation.setStartTime(20);
                mRootView.setAnimation(animation);
                mRootView.setVisibility(View.VISIBLE);
                // The web view stays transparent until its first draw and then turns white.
                filterWebView.setBackgroundColor(Color.WHITE);
            }
        });
        filterWebView.setBackgroundColor(Color.TRANSPARENT);
        buyFilterButton = mContentView.findViewById(R.id.device_filter_buy);
    }

    @Override
    public final void init() {
        // With no device the base URL stays empty, so the help URL is just "filterHelp.html";
        // otherwise it is the cloud H5 host, the product id and a slash.
        String url = "";
        if (mDeviceInfo != null) {
            url = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5()).append(mDeviceInfo.getProdId()).append("/").toString();
        }

        // 通过反射调用 fuzzyData
        try {
            // Calls the static fuzzyData method, with the URL, on the class ClassResolver returns.
            // A failure inside the call arrives wrapped, so its cause is rethrown unchecked, or
            // the throwable itself when there is no cause.
            Object[] args = {url};
            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        String cloudTipUrl = new StringBuilder(16).append(url).append("filterHelp.html").toString();
        try {
            // Same reflective call pattern, using fuzzyHalfData with the help URL.
            Object[] args = {cloudTipUrl};
            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        ActivityHandler mActivityHandler = new ActivityHandler(this);
        // The bridge is not stored here; it gets the web view, the help URL and a handler that
        // ignores every message.
        new DeviceH5Bridge(this, filterWebView, cloudTipUrl, mActivityHandler);
        buyFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without device info the tap does nothing.
                if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
                    return;
                }
                mProdId = mDeviceInfo.getDeviceInfo().getProductId();

                String prodUrl = null;
                // Only three product ids map to a product page on the "domain_ailife_vmall" host;
                // any other id is logged and the tap ends.
                if (TextUtils.equals(mProdId, "103I")) {
                    prodUrl = DomainConfig.getInstance().getProperty("domain_ailife_vmall") + "/product/10086287970244.html";
                } else if (TextUtils.equals(mProdId, "101P")) {
                    prodUrl = DomainConfig.getInstance().getProperty("domain_ailife_vmall") + "/product/10086862765529.html";
                } else if (TextUtils.equals(mProdId, "101O")) {
                    prodUrl = DomainConfig.getInstance().getProperty("domain_ailife_vmall") + "/product/10086494117485.html";
                } else {
                    Logger.printLog(true, TAG, "other product id = ", mProdId);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("extra_vmall_url", prodUrl);
                try {
                    Object[] args = {prodUrl};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                // The target activity class is chosen by whether multiple processes are open, and
                // the chosen URL travels in "extra_vmall_url".
                if (ActivityStackManager.getInstance().isMultipleProcessOpened(ReplaceFilterActivity.this)) {
                    intent.setClassName(getPackageName(), "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
                } else {
                    intent.setClassName(getPackageName(), "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
                }
                startActivity(intent);
            }
        });

        mTitle.setTitleNameAlignLeft(getString(R.string.homecommon_sdk_replace_filter));
        mTitle.setTitleSetting(View.GONE);
        setTipVisibility(View.GONE);
    }

    @Override
    public final View initContentView() {
        Logger.printLog(true, TAG, "initContentView");
        // Inflated once and reused, so repeated calls return the same view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_buy_filter, null);
        }
        return mContentView;
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.NORMAL;
        return builder.build();
    }

    /**
     * No-op hooks: release and finishPage do nothing, putService ignores its arguments and
     * getService always returns null.
     */
    @Override
    public final void release() {

    }

    @Override
    public final void finishPage() {

    }

    @Override
    public final void putService(String cmdClass, BaseServiceTypeEntity serviceTypeEntity) {

    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String cmdClass) {
        return null;
    }

    // 不声明受检异常地抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // sees that path end. At those calls T is inferred as an unchecked type, so checked
        // exceptions pass without being declared.
        throw (T) thrown;
    }

    /**
     * Handler passed to the bridge; handleMessage is empty, so the messages it receives have no
     * effect.
     */
    static final class ActivityHandler extends SafeHandler {
        ActivityHandler(Activity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object activity,Message msg) {
        }
    }
}
