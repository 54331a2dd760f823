/*
 * Static helpers for the router main screen: a looping heartbeat request, process-wide singleton
 * pollers, checks on cached device models, IP and MAC validation, and the show/hide logic for the
 * mesh router diagram. The heartbeat runs in a cycle: scheduleHeartBeat sends a request, its
 * response posts a delayed message, and HeartBeatHandler turns that message into the next
 * scheduleHeartBeat call; heartBeatGeneration and the pending message let cancelHeartBeat break
 * the cycle. Several checks read models from DeviceCacheUtils by key and return a default when the
 * entry is missing or of the wrong type. The two static animation flags are shared by
 * startRouterAnimation, the show/hide mesh methods and resetAnimationState, so they describe one
 * diagram at a time, not each ImageView. Feature switches are read from shared preferences under
 * keys built from a SHA-256 hash of the product id.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkHeartBeatBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkHeartBeatModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工具类
 */
public final class MeshRouterUtils {
    /**
     * Zero-length array used only as the monitor for the double-checked creation of both
     * singletons below, so the two creations serialize against each other.
     */
    private static final byte[] LOCKS = new byte[0];
    /**
     * volatile is required for double-checked locking: without it another thread could see a
     * non-null reference before the poller's construction is visible to it.
     */
    private static volatile DeviceInfoPoller sQueryDeviceInfo;
    /**
     * Created when the class is initialized; the no-argument Handler constructor binds it to the
     * Looper of that thread, so every heartbeat after the first is sent from that thread.
     */
    private static HeartBeatHandler heartBeatHandler = new HeartBeatHandler();
    private static List<Device> deviceList = new ArrayList<>(16);
    private static int meshCount = 0;
    /**
     * Message code shared by the sender in scheduleHeartBeat, the check in HeartBeatHandler and
     * the removal in cancelHeartBeat; all three must use the same value.
     */
    private static int heartBeatWhat = 0;
    /**
     * Raised by cancelHeartBeat so that responses to requests sent before the cancel are ignored.
     */
    private static volatile int heartBeatGeneration = 0;
    /**
     * Same lazy singleton pattern as sQueryDeviceInfo, guarded by the same LOCKS monitor.
     */
    private static volatile MainDeviceInfoQuery routerPresenter;
    /**
     * 二路由动画是否已开始
     */
    private static boolean isTwoRouterAnimating = false;

    /**
     * 三路由动画是否已开始
     */
    private static boolean isThreeRouterAnimating = false;

    /**
     * mesh标志位
     */
    private static boolean meshFlag = false;

    /**
     * getDeviceInfo
     *
     * @param context        context
     * @param entityListener entityListener
     * @return DeviceInfoPoller
     */
    public static DeviceInfoPoller getQueryDeviceInfo(Context context, EntityService entityListener) {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from each building one. Only the first caller's context
        // and listener are kept, and those passed on later calls are ignored.
        if (sQueryDeviceInfo == null) {
            synchronized (LOCKS) {
                if (sQueryDeviceInfo == null) {
                    sQueryDeviceInfo = new DeviceInfoPoller(context, entityListener);
                }
            }
        }
        return sQueryDeviceInfo;
    }

    /**
     * getPresenter
     *
     * @param context        context
     * @param entityListener entityListener
     * @return MainDeviceInfoQuery
     */
    public static MainDeviceInfoQuery getPresenter(Context context, HiLinkRequestApi entityListener) {
        // Same double-checked pattern; only the first call's context and listener ever reach the
        // constructor.
        if (routerPresenter == null) {
            synchronized (LOCKS) {
                if (null == routerPresenter) {
                    routerPresenter = new MainDeviceInfoQuery(context, entityListener);
                }
            }
        }
        return routerPresenter;
    }

    /**
     * 流量包上次清零时间晚于上次校准时间时，重置流量校准
     *
     * @param context Context上下文
     */
    public static void resetTrafficReviseIfClearedAfterRevise(Context context) {
        // The "module-switch" model decides whether monthly volume tracking is on; with no cached
        // switch model there is nothing to compare and the method returns.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel switchEntityModel = null;
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            switchEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }

        if (switchEntityModel == null) {
            return;
        }
        // 获取上月清零时间
        String monthLastClearTime = "";
        // monthLastClearTime stays empty unless monthly volume is enabled (1) and the start-date
        // model reports set month data (1); any other value skips ahead, and the empty check below
        // then ends the method.
        if (switchEntityModel.getMonthlyVolumeEnabled() == 1) {
            baseEntityModel = DeviceCacheUtils.getCachedModel("monitoring-start-date");
            if (!(baseEntityModel instanceof MonitoringStartDateResponseEntityModel)) {
                Logger3.log(6, "Utils", Logger3.joinArgs(
                        new Object[]{"resetTrafficReviseDifference() instanceof MonitoringStartDateOEntityModel error"}));
                return;
            }

            if (((MonitoringStartDateResponseEntityModel) baseEntityModel).getSetMonthData() == 1) {
                baseEntityModel = DeviceCacheUtils.getCachedModel("month-statistics");
                if (!(baseEntityModel instanceof MonitoringMonthStatisticsEntityModel)) {
                    Logger3.log(6, "Utils", Logger3.joinArgs(
                            new Object[]{"instanceof MonitoringMonthStatisticsOEntityModel error"}));
                    return;
                }

                monthLastClearTime = ((MonitoringMonthStatisticsEntityModel) baseEntityModel).getMonthLastClearTime();
            }
        }
        // 上次校准时间
        String reviseTime = SharedPreferencesUtil.getStringSharedPre(context, "last_revise_time", "");
        // Both values are needed; a revise time never stored in preferences reads back as "" and
        // also ends here.
        if (TextUtils.isEmpty(monthLastClearTime) || TextUtils.isEmpty(reviseTime)) {
            return;
        }

        // Both strings are read as day-precision dates, so times of day play no part in the
        // comparison.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date date = formatter.parse(reviseTime);
            Date currentTime = formatter.parse(monthLastClearTime);
            // compareTo > 0 means the clear date is strictly later than the revise date: a clear
            // on the day after the revise resets the traffic balance, while a clear on the same
            // day does not.
            if (currentTime.compareTo(date) > 0) {
                RouterDataCleaner.clearTrafficBalance();
                RouterDataCleaner.saveTrafficBalance(context, "traffic_balance");
            }
        } catch (ParseException except) {
            Logger3.warn("Utils", "resetTrafficReviseDifference() formatter.parse() error");
        }
    }

    /**
     * 获取网络模式字符串
     *
     * @param context     Context上下文
     * @param networkMode 网络模式
     * @return 网络模式字符串
     */
    public static String getNetworkModeLabel(Context context, int networkMode) {
        // A null context and any mode other than 1, 2 or 3 both yield an empty string, so callers
        // cannot tell these cases apart from the result alone.
        if (context == null) {
            return "";
        }

        if (networkMode == 1) {
            return context.getString(R.string.IDS_main_lte_label);
        } else if (networkMode == 2) {
            return context.getString(R.string.IDS_main_wimax2plus_label);
        } else if (networkMode == 3) {
            return context.getString(R.string.IDS_main_umts_label);
        } else {
            return "";
        }
    }

    /**
     * Sends one heartbeat. On any response, including an error or a null model, it posts a message
     * that HeartBeatHandler turns into the next call after delayTime ms. The loop repeats every
     * delayTime ms counted from each response, not from each send. It stops when cancelHeartBeat
     * removes the pending message and marks earlier requests as cancelled.
     */
    private static void scheduleHeartBeat(final int delayTime, final boolean appAlive) {
        // Captures the generation at send time; if cancelHeartBeat runs before the response
        // arrives, the values differ and the callback drops the response instead of queuing the
        // next beat.
        final int generation = heartBeatGeneration;
        HiLinkHeartBeatModel hiLinkHeartBeat = new HiLinkHeartBeatModel();
        hiLinkHeartBeat.setAppAlive(appAlive);
        Entity entity = Entity.getInstance();
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel mModel) {
                // onResponse never inspects the model, so a failed or null response still
                // schedules the next heartbeat; only a generation change stops it.
                if (generation != heartBeatGeneration) {
                    return;
                }
                // The delay and alive flag travel in arg1 and arg2 so HeartBeatHandler can rebuild
                // the same call; with startHeartBeat's values that is arg1 = 5000 and arg2 = 1.
                Message message = heartBeatHandler.obtainMessage();
                message.what = heartBeatWhat;
                message.arg1 = delayTime;
                message.arg2 = appAlive ? 1 : 0;
                // sendMessageDelayed returns false when the handler's looper is exiting; the loop
                // then ends here with only a log entry.
                if (!heartBeatHandler.sendMessageDelayed(message, delayTime)) {
                    Logger3.log(6, "Utils", Logger3.joinArgs(new Object[]{"message was fail placed in to the"}));
                }
            }
        };
        // The builder is stored on the shared Entity instance before sending, the same way
        // stopHeartBeat does it.
        entity.requestBuilder = new HiLinkHeartBeatBuilder(hiLinkHeartBeat);
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    /**
     * <pr/>
     * 取消心跳
     */
    public static void cancelHeartBeat() {
        // Removes a message still waiting out its delay. A heartbeat request already in flight
        // ignores its response, so the loop does not restart.
        heartBeatGeneration++;
        // Removes every pending message with code heartBeatWhat on this handler, including those
        // of a second loop if startHeartBeat was called more than once.
        if (heartBeatHandler.hasMessages(heartBeatWhat)) {
            heartBeatHandler.removeMessages(heartBeatWhat);
        }
    }

    /**
     * <pr/>
     * 开始心跳
     */
    public static void startHeartBeat() {
        // Starts a loop with a 5000 ms gap and appAlive true. Nothing guards against a running
        // loop, so a second call before cancelHeartBeat starts a second, independent chain of
        // requests.
        scheduleHeartBeat(5 * 1000, true);
    }

    /**
     * <pr/>
     * 结束心跳
     */
    public static void stopHeartBeat() {
        // Sends a single request with appAlive false. It neither removes pending messages nor
        // changes heartBeatGeneration, so an active loop keeps running unless cancelHeartBeat is
        // called as well.
        HiLinkHeartBeatModel hiLinkHeartBeat = new HiLinkHeartBeatModel();
        hiLinkHeartBeat.setAppAlive(false);
        Entity entity = Entity.getInstance();
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Only a non-null model with errorCode 0 counts as success; the result is logged
                // and nothing else depends on it.
                if (model == null || model.errorCode != 0) {
                    Logger3.log(6, "Utils", Logger3.joinArgs(new Object[]{"hiLink heart beat stop is fail"}));
                } else {
                    Logger3.log(4, "Utils", Logger3.joinArgs(new Object[]{"hiLink heart beat stop is success"}));
                }

            }
        };
        entity.requestBuilder = new HiLinkHeartBeatBuilder(hiLinkHeartBeat);
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    /**
     * <pr/>
     * 禁用复制功能
     *
     * @param editText 限制输入框
     */
    public static void disableCopy(EditText editText) {
        if (editText == null) {
            Logger3.log(6, "Utils", Logger3.joinArgs(new Object[]{"notAllowCopy() editText is null"}));
            return;
        }

        // Long-press and text selection are turned off so the usual gestures bring up no selection
        // handles or copy menu.
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // setImeOptions replaces the whole option set, so any action id set earlier on this field
        // is lost.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // Returning false from onCreateActionMode cancels the selection action mode, so even if a
        // selection starts, no cut, copy or paste menu is shown.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
    }

    /**
     * 校验IP地址的四段是否合法
     *
     * @param ipArray IP地址分段
     * @return 是否合法
     */
    public static boolean isValidIpAddress(String[] ipArray) {
        // Any array other than exactly four parts, including null, is rejected before any part is
        // parsed.
        if (ipArray == null || ipArray.length != 4) {
            return false;
        }

        for (int i = 0; i < ipArray.length; ++i) {
            // Each part must parse to a value in 0..255; parsing is delegated to
            // StringUtils3.parseStringNum.
            int currentPart = StringUtils3.parseStringNum(ipArray[i]);
            if (currentPart < 0 || currentPart > 255) {
                return false;
            }
            // The first part has extra limits: 0, 127 and every value above 223 are refused, so a
            // first part of 223 passes while 224 fails. Later parts may be 0 or 255.
            if (i == 0 && (currentPart == 0 || currentPart == 127 || currentPart > 223)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置routerImage
     *
     * @param routerImage 路由器的图片
     */
    public static void setRouterImage(ImageView routerImage) {
        if (routerImage == null) {
            return;
        }

        // Without a product id the generic unknown-router icon is shown and no lookup is made.
        String proId = HomeCurrentDeviceUtils.getProId();
        if (TextUtils.isEmpty(proId)) {
            routerImage.setImageResource(R.drawable.icon_router_unknown);
            return;
        }

        SimpleRouterInfo simpleRouterInfo = new SimpleRouterInfo();
        simpleRouterInfo.setProId(proId);
        // The mesh drawable lookup is tried first; a result of 0 means no local resource, and the
        // image is then loaded by product id instead.
        int drawable = RouterImageUtil.getInstance().getRouterMeshDrawable(simpleRouterInfo, true);
        if (drawable != 0) {
            routerImage.setImageResource(drawable);
        } else {
            RouterImageUtil.getInstance().setRouterPicByPorId(proId, routerImage);
        }
    }

    /**
     * 判断双WAN显示开关打开且双WAN状态为0
     *
     * @return 是否满足
     */
    public static boolean isDualWanOffline() {
        // Returns false whenever either cached model is missing or of another type, so true comes
        // only when both models are present with display switch 1 and status 0.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel switchEntityModel = null;
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            switchEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }

        if (switchEntityModel == null || switchEntityModel.getDualWanSwitchDisplay() != 1) {
            return false;
        }

        baseEntityModel = DeviceCacheUtils.getCachedModel("ntwk-dualwaninfo");
        if (!(baseEntityModel instanceof DoubleNetFeatureSwitchModel)) {
            return false;
        }

        DoubleNetFeatureSwitchModel doubleNetFeatureSwitch = (DoubleNetFeatureSwitchModel) baseEntityModel;
        return doubleNetFeatureSwitch.getDualWanStatus() == 0;
    }

    /**
     * 显示多路由器的循环动画
     *
     * @param imageView 显示动画的控件
     * @param isThree   false二路由true三路由
     */
    private static void startRouterAnimation(final ImageView imageView, boolean isThree) {
        if (imageView == null) {
            return;
        }
        // The flags record which loop is running. A repeat call with the same isThree returns
        // early so the running animation is not restarted; switching type clears the other flag
        // and swaps the drawable.
        if (isThree) {
            // 三路由
            if (isThreeRouterAnimating) {
                // Because the flags are static, this early return also happens for a different
                // ImageView; resetAnimationState or hideMeshRouterUi must clear them before a new
                // view can be given the animation.
                return;
            } else {
                isTwoRouterAnimating = false;
                isThreeRouterAnimating = true;
                imageView.setImageResource(R.drawable.three_router_circle_animation);
            }
        } else {
            // 二路由
            if (isTwoRouterAnimating) {
                return;
            } else {
                isTwoRouterAnimating = true;
                isThreeRouterAnimating = false;
                imageView.setImageResource(R.drawable.two_router_circle_animation);
            }
        }

        // The drawable is read back after setImageResource and started only if the resource
        // inflated to an AnimationDrawable; any other drawable is shown without animation.
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * resetAnimationState
     */
    public static void resetAnimationState() {
        // Clears both flags without stopping a running drawable, so the next show call sets the
        // drawable again and starts it.
        isTwoRouterAnimating = false;
        isThreeRouterAnimating = false;
    }

    /**
     * 设置mesh子路由器图标
     *
     * @param simpleRouterInfo simpleRouterInfo
     * @param routerImage      routerImage
     */
    public static void setRouterPic(SimpleRouterInfo simpleRouterInfo, ImageView routerImage) {
        if (simpleRouterInfo == null || routerImage == null) {
            return;
        }
        // Lookup order: a mesh drawable (false as second argument, unlike setRouterImage), then a
        // load by product id when the id is non-empty and App.isChinaCountry() holds, then
        // common_default for MBB devices. If none applies, the view keeps whatever it showed
        // before.
        int drawable = RouterImageUtil.getInstance().getRouterMeshDrawable(simpleRouterInfo, false);
        if (drawable != 0) {
            routerImage.setImageResource(drawable);
            return;
        }
        if (!TextUtils.isEmpty(simpleRouterInfo.getProId()) && App.isChinaCountry()) {
            RouterImageUtil.getInstance().setRouterPicByPorId(simpleRouterInfo.getProId(), routerImage);
        } else if (routerImage != null && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            routerImage.setImageResource(R.drawable.common_default);
        }
    }

    /**
     * The flag is only stored and returned here; it is plain static state, not volatile, and this
     * class never resets it.
     */
    public static boolean getMeshFlag() {
        return meshFlag;
    }

    /**
     * 设置mesh标志位的状态
     *
     * @param meshFlag mesh标志位的状态
     */
    public static void setMeshFlag(boolean meshFlag) {
        MeshRouterUtils.meshFlag = meshFlag;
    }

    /**
     * 判断是否支持路由速率显示
     *
     * @return true:支持，false:不支持
     */
    public static boolean isUpDownRateSupported() {
        boolean bool = false;
        String proId = RepeaterUtils.getProId();

        // The "XXXM" product id always reports no support without reading preferences.
        if (TextUtils.equals(proId, "XXXM")) {
            return bool;
        } else {
            // The preference key is the SHA-256 of the product id followed by a fixed suffix, so
            // each product keeps its own flag; the stored value must be exactly 1 for true and
            // defaults to 0 when absent.
            proId = CommonLibUtils.SHA256(proId);
            int isShowUpDown = SharedPreferencesUtil.getIntSharedPre(App.getAppContext(),
                    proId + "key_is_support_up_down_rate", 0);
            Logger3.info("Utils", "isShowUpAndDownRateView.isShowUpDown:", isShowUpDown);
            if (isShowUpDown == 1) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 判断是否支持显示使用低延迟模式的控制器
     *
     * @return true:支持，false:不支持
     */
    public static boolean isOptimizeSupported() {
        // Starts true and is cleared for the "XXXM" id or a stored value of 0, so any non-zero
        // stored value counts as support, unlike isUpDownRateSupported, which needs exactly 1.
        boolean isShowOptimize = true;
        String proId = RepeaterUtils.getProId();

        if (TextUtils.equals(proId, "XXXM")) {
            isShowOptimize = false;
        } else {
            proId = CommonLibUtils.SHA256(proId);
            int showOptimize = SharedPreferencesUtil.getIntSharedPre(App.getAppContext(),
                    proId + "key_is_support_optimize", 0);
            Logger3.info("Utils", "isShowOptimizeView.isShowOptimize:", showOptimize);
            if (showOptimize == 0) {
                isShowOptimize = false;
            }
        }
        return isShowOptimize;
    }

    /**
     * hideArrowWhenScrolledToBottom
     *
     * @param scrollerView scrollerView
     * @param arrowView    arrowView
     */
    public static void hideArrowWhenScrolledToBottom(ScrollView scrollerView, ImageView arrowView) {
        if (scrollerView == null || arrowView == null) {
            return;
        }
        // Hides the arrow once the scroll offset reaches content height minus viewport height:
        // content of 1500 px in a 1000 px view hides it at scrollY 500 or more. Nothing here makes
        // it visible again.
        int scrollY = scrollerView.getScrollY();
        if (scrollY >= scrollerView.getChildAt(0).getHeight() - scrollerView.getMeasuredHeight()) {
            arrowView.setVisibility(View.GONE);
        }
    }

    /**
     * showMbbRouterArrow
     *
     * @param context  上下文
     * @param arrowImg 提示箭头
     * @param moreBtn  更多按钮
     * @return true 显示  false隐藏箭头
     */
    public static boolean showMbbRouterArrow(Context context, ImageView arrowImg, TextView moreBtn) {
        // Returns false and leaves visibility unchanged when the arrow is null or no serial-number
        // hash can be built from the cached device-info model.
        if (arrowImg == null) {
            return false;
        }
        // 获取设备SN码
        BaseEntityModel deviceInfoModel = DeviceCacheUtils.getCachedModel("device-info");
        DeviceInfoEntityModel deviceInfo = null;
        if (deviceInfoModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) deviceInfoModel;
        }
        String serialNumberHash = deviceInfo != null ? CommonUtils.getSerialNumberHash(deviceInfo) : "";
        if (TextUtils.isEmpty(serialNumberHash)) {
            return false;
        }
        boolean isFirstTime = true;
        if (context != null && !TextUtils.isEmpty(serialNumberHash)) {
            // The per-device preference "Is_Show_Arrow" + hash marks that the arrow was already
            // shown once; when it is true the method falls through and hides the arrow. With a
            // null context the flag cannot be read, so isFirstTime stays true.
            isFirstTime = !SharedPreferencesUtil.getBooleanSharedPre(context, "Is_Show_Arrow" + serialNumberHash, false);
        }

        if (isFirstTime) {
            // 更多按钮是否在屏幕范围内可见
            boolean isMoreBtnVisible = false;
            if (context != null && moreBtn != null) {
                // Builds a rect of the full display size; getLocalVisibleRect overwrites it and
                // returns whether any part of the button is visible. The window location is only
                // logged.
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                        .getMetrics(metrics);
                Rect screenRect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                int[] location = new int[2];
                moreBtn.getLocationInWindow(location);
                Logger3.info("Utils", "isMoreBtnShow location " + Arrays.toString(location));
                isMoreBtnVisible = moreBtn.getLocalVisibleRect(screenRect);
            }

            // The arrow is shown only when the button is off screen. With a null context or
            // button, isMoreBtnVisible stays false, so the arrow shows; with a null context the
            // flag is also not saved, and it shows again on the next call.
            if (!isMoreBtnVisible) {
                Logger3.info("Utils", "hideMbbRouterFragmentArrow is need show");
                if (arrowImg != null) {
                    arrowImg.setVisibility(View.VISIBLE);
                    arrowImg.setBackgroundResource(R.drawable.mbb_router_fragment_arrow_anim);
                    // The background was just set from an animation resource, so the cast relies
                    // on that resource inflating to an AnimationDrawable; setOneShot(false) makes
                    // it loop.
                    AnimationDrawable animDrawable = (AnimationDrawable) arrowImg.getBackground();
                    animDrawable.setOneShot(false);
                    animDrawable.start();
                }
                if (context != null && !TextUtils.isEmpty(serialNumberHash)) {
                    SharedPreferencesUtil.setBooleanSharedPre(context, "Is_Show_Arrow" + serialNumberHash, true);
                }
                return true;
            }
        }

        // Reached on a later visit or when the button is already visible; the arrow is hidden and
        // false returned.
        Logger3.info("Utils", "hideMbbRouterFragmentArrow is need hide");
        arrowImg.setVisibility(View.GONE);
        return false;
    }

    /**
     * 隐藏mesh路由动画
     *
     * @param ivRouterImage ivRouterImage
     * @param imgBg         imgBg
     * @param rootView      rootView
     */
    public static void hideMeshRouterUi(ImageView ivRouterImage, ImageView imgBg, View rootView) {
        if (ivRouterImage == null) {
            return;
        }
        ivRouterImage.setVisibility(View.GONE);
        // 若是mesh动画开始，则停止动画
        if (ivRouterImage != null) {
            // Clearing both flags lets the next showMeshRouterUi or showMeshRouterUiWithMore set
            // the drawable again instead of returning early in startRouterAnimation.
            isTwoRouterAnimating = false;
            isThreeRouterAnimating = false;
            Drawable drawable = ivRouterImage.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
        }
        if (rootView != null) {
            // Hides every part of the diagram that the two show methods toggle, so no connector
            // line is left behind; rootView must contain all eight ids.
            rootView.findViewById(R.id.ll_first_mesh_router_ui).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_second_mesh_router_ui).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_two_router_line_2).setVisibility(View.GONE);
            rootView.findViewById(R.id.iv_more_mesh_router).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_two_router_line_3).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_second_router_bottom_line).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_two_router_line_middle).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_main_router_bottom_line).setVisibility(View.GONE);
        }
        if (imgBg != null) {
            final ImageView imageView = imgBg;
            // The scale change is posted to the view's queue and runs after the current pass; both
            // show methods post FIT_END the same way, so the change posted last wins.
            imgBg.post(new Runnable() {
                @Override
                public void run() {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            });
        }
    }

    /**
     * 显示两个路由器的动画
     *
     * @param ivRouterImage ivRouterImage
     * @param imgBg         imgBg
     * @param rootView      rootView
     */
    public static void showMeshRouterUi(final ImageView ivRouterImage, final ImageView imgBg, final View rootView) {
        if (ivRouterImage == null || imgBg == null) {
            return;
        }
        ivRouterImage.setVisibility(View.VISIBLE);
        imgBg.setAlpha(1);
        if (rootView != null) {
            // Two-router layout: the second row and its connector lines are shown, the first row
            // and the more icon hidden, and the main router bottom line shown.
            rootView.findViewById(R.id.ll_first_mesh_router_ui).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_second_mesh_router_ui).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_two_router_line_2).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.iv_more_mesh_router).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_two_router_line_3).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_second_router_bottom_line).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_two_router_line_middle).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_main_router_bottom_line).setVisibility(View.VISIBLE);
        }
        // 显示动画
        startRouterAnimation(ivRouterImage, false);
        if (imgBg != null) {
            final ImageView imageView = imgBg;
            imgBg.post(new Runnable() {
                @Override
                public void run() {
                    imageView.setScaleType(ImageView.ScaleType.FIT_END);
                }
            });
        }
    }

    /**
     * 显示三个路由器的动画
     *
     * @param ismore        是否显示更多路由器图标
     * @param ivRouterImage ivRouterImage
     * @param imgBg         imgBg
     * @param rootView      rootView
     */
    public static void showMeshRouterUiWithMore(Boolean ismore, final ImageView ivRouterImage,
        final ImageView imgBg,
        final View rootView) {
        if (ivRouterImage == null || imgBg == null) {
            return;
        }
        ivRouterImage.setVisibility(View.VISIBLE);
        imgBg.setAlpha(1);
        if (rootView != null) {
            // Unlike showMeshRouterUi, both rows are shown and the two-router connector lines
            // hidden; only the main router bottom line stays.
            rootView.findViewById(R.id.ll_first_mesh_router_ui).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ll_second_mesh_router_ui).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_two_router_line_2).setVisibility(View.GONE);
            // ismore is unboxed here, so it must be non-null.
            if (ismore) {
                rootView.findViewById(R.id.iv_more_mesh_router).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.iv_more_mesh_router).setVisibility(View.GONE);
            }
            rootView.findViewById(R.id.v_two_router_line_3).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_second_router_bottom_line).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_two_router_line_middle).setVisibility(View.GONE);
            rootView.findViewById(R.id.v_main_router_bottom_line).setVisibility(View.VISIBLE);
        }
        // 显示动画
        startRouterAnimation(ivRouterImage, true);
        if (imgBg != null) {
            final ImageView imageView = imgBg;
            imgBg.post(new Runnable() {
                @Override
                public void run() {
                    imageView.setScaleType(ImageView.ScaleType.FIT_END);
                }
            });
        }
    }

    /**
     * setDarkModeAlpha
     *
     * @param activity activity
     * @param imageView imageView
     */
    public static void setDarkModeAlpha(HiLinkMainActivity activity, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // 如果是夜间模式，设置透明度
        if (activity != null && activity.isDarkMode()) {
            imageView.setAlpha(0.7f);
        } else {
            imageView.setAlpha(1);
        }
    }

    /**
     * compare macAddr result
     *
     * @param staMac stastion mac
     * @param slaverMac slaver mac
     * @return boolean
     */
    public static boolean isMacInRange(String staMac, String slaverMac) {
        // Both values must be non-empty; an exact case-insensitive match returns true at once.
        if (TextUtils.isEmpty(staMac) || TextUtils.isEmpty(slaverMac)) {
            return false;
        }
        if (staMac.equalsIgnoreCase(slaverMac)) {
            return true;
        }
        String[] staMacArr = staMac.split(":");
        String[] slaverMacArr = slaverMac.split(":");
        // Only MACs with six colon-separated groups on both sides go further; any other shape
        // returns false.
        if ((staMacArr != null && slaverMacArr != null) && (staMacArr.length == 6 && slaverMacArr.length == 6)) {
            // Only the first four groups are compared; a '*' in either group at a position acts as
            // a wildcard, and an empty group fails the match.
            for (int i = 0; i < 4; i++) {
                String staStr = staMacArr[i];
                String slaverStr = slaverMacArr[i];
                if (TextUtils.isEmpty(staStr) || TextUtils.isEmpty(slaverStr)) {
                    return false;
                }
                if (!staStr.contains("*") && !staStr.equalsIgnoreCase(slaverMacArr[i])) {
                    if (!slaverStr.contains("*")) {
                        Logger3.log(4, "Utils", Logger3.joinArgs(Integer.valueOf(i), " not compare "));
                        return false;
                    }
                }
            }
            // With no wildcard anywhere, each whole MAC is read as a 48-bit hex number and sta
            // must lie between slaver and slaver + 16. Example: slaver ending 44:50 and sta ending
            // 44:5A differ by 10 and match; 44:61 differs by 17 and does not.
            if (!staMac.contains("*") && !slaverMac.contains("*")) {
                try {
                    long staMacLong = Long.parseLong(staMac.replace(":", ""), 16);
                    long slaverMacLong = Long.parseLong(slaverMac.replace(":", ""), 16);
                    if (slaverMacLong <= staMacLong && staMacLong <= slaverMacLong + 16) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // A group that is not valid hex falls through to the logged mismatch and
                    // false.
                    Logger3.log(6, "Utils", Logger3.joinArgs(new Object[]{"compare slave mac exception"}));
                }

                Logger3.log(4, "Utils", Logger3.joinArgs(new Object[]{
                        "not equals:", CommonLibUtil.fuzzyData(staMac),
                        " slaver:", CommonLibUtil.fuzzyData(slaverMac)}));
                return false;
            }
        } else {
            return false;
        }
        // Reached only when a wildcard appears and the first four groups matched, so the last two
        // groups are not checked in that case.
        return true;
    }

    /**
     * handler
     */
    static final class HeartBeatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                Logger3.log(6, "Utils", Logger3.joinArgs(new Object[]{"handleMessage() message is null"}));
                return;
            }

            // Each message rebuilds one heartbeat from arg1 (delay) and arg2 (1 means app alive);
            // that call sends the next request and so continues the loop.
            if (msg.what == heartBeatWhat) {
                scheduleHeartBeat(msg.arg1, msg.arg2 == 1);
            }
        }
    }

    /**
     * setLayoutVisible
     *
     * @param isVisible      是否可见
     * @param meshFrameTitle meshFrameTitle
     */
    public static void setLayoutVisible(boolean isVisible, RelativeLayout meshFrameTitle) {
        // meshFrameTitle must be non-null; false uses GONE, so the hidden title takes no layout
        // space.
        if (isVisible) {
            meshFrameTitle.setVisibility(View.VISIBLE);
        } else {
            meshFrameTitle.setVisibility(View.GONE);
        }
    }
}
