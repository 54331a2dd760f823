/*
 * Shows the account header, score and draw counters, a family device and scene summary, and a menu
 * list, and opens the screen behind each entry. onCreate registers an EventBus listener, an
 * account broadcast receiver and a DeviceFacade home listener, and onDestroy removes all three.
 * loadData inflates the content into rootFrame, wires click handlers and the list adapter, then
 * fills the header from the stored login state. Events and broadcasts feed updateHeadInfo,
 * showLoggedOutState, updateFamilyDesc and updateWisdomBeans. Worker callbacks write the shared
 * sceneCount and deviceCount fields, and a main-thread step renders both numbers together.
 */
package com.huawei.smarthome.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.ActivityStackManager;
import cafebabe.AppStoreNavigator;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.BroadcastUtils2;
import cafebabe.ClickGuard;
import cafebabe.CommControl;
import cafebabe.DebugUtil;
import cafebabe.DeviceFacade;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.LanguageUtils;
import cafebabe.LotteryStorage;
import cafebabe.Logger;
import cafebabe.MessageCenterManager;
import cafebabe.MineGuide;
import cafebabe.AppInitializer;
import cafebabe.ClassResolver;
import cafebabe.RefreshCallback;
import cafebabe.ResultCallback20;
import cafebabe.SceneRuleUtils;
import cafebabe.ScoreManager;
import cafebabe.ScreenLayoutUtils;
import cafebabe.Singleton;
import cafebabe.AwardDataLoadTask;
import cafebabe.StringUtils3;
import cafebabe.ThirdAuthExpiryDialogs;
import cafebabe.ThirdPartyAccountManager;
import cafebabe.ThirdPartyManager;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.about.FaqActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BadgeTextView;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.FamilyActivity;
import com.huawei.smarthome.fragment.BaseLazyFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.adapter.MineListAdapter;
import com.huawei.smarthome.mine.myshare.activity.QrCodeShowActivity;
import com.huawei.smarthome.vmall.activity.MyVmallActivity;
import com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess;
import com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment for the "mine" tab. Content views are built in loadData, not in onCreateView, so
 * every view field may be null until then. Every update method null-checks the views it touches.
 * Listeners are registered in onCreate and can fire before the views exist.
 */
public class MineFragment extends BaseLazyFragment implements View.OnClickListener, RefreshCallback
{
    static final String TAG = MineFragment.class.getSimpleName();
    /**
     * EventBus action that makes the list adapter redraw its message badge. It is registered in
     * onCreate alongside the account and rule actions.
     */
    private static final String REFRESH_MESSAGE = "refresh_message";
    /**
     * These two actions share one branch in onEvent: either one re-reads the stored credit sum and
     * remaining draw count through updateWisdomBeans.
     */
    private static final String CREDIT_SUM_CHANGED = "credit_sum_changed";
    private static final String DRAW_COUNT_CHANGED = "draw_count_changed";
    /**
     * Static, so every instance of this fragment shares it. The first sign-in success event sets
     * it and refreshes third-party info. Logout and account removal clear it, so the refresh runs
     * once per sign-in.
     */
    private static boolean accountSignInHandled = false;
    /**
     * Last scene rule count. The rules task writes it on a worker thread and updateFamilyDesc
     * reads it on the main thread; showLoggedOutState resets it to zero.
     */
    int sceneCount = 0;
    /**
     * Last device count from the CommControl callback. It is kept so that a later scene refresh
     * can render both numbers together without asking for the device count again.
     */
    int deviceCount = 0;
    /**
     * Created at the end of loadData, so it is null before the first load. Every user of it checks
     * for null, including setUserVisibleHint, onConfigurationChanged, updateScoreVisibility and
     * MineGuideResumeRunnable.
     */
    MineGuide guideHelper;
    /**
     * The host activity captured in onCreate. It serves as the context for intents, toasts and
     * inflation, and is checked against BaseActivity for the window-focus guards.
     */
    Context mContext;
    /**
     * Avatar URL saved by the last updateHeadInfo that found login info. The SCAN entry passes it
     * to the QR screen together with the shown user name.
     */
    String photoUrl;
    /**
     * 家庭共享View
     */
    public View shareView;
    /**
     * One of the three anchors the guide needs before setUserVisibleHint will build it. A click on
     * it opens the experience screen.
     */
    View experienceView;
    /**
     * 在FragmentActivity添加控件的父容器
     */
    public FrameLayout rootFrame;
    /**
     * Same object as mContext. It is kept typed as Activity for initHmsIfInstalled in onClick.
     */
    private Activity activity;
    private BounceScrollView bounceScrollView;
    /**
     * Inner scroll view. Its remaining scroll room decides whether the outer bounce view may take
     * over a gesture.
     */
    CompatNestedScrollView contentScrollView;
    private RelativeLayout personInfoContainer;
    private ImageView personImage;
    HwTextView userNameText;
    private HwTextView loginPromptText;
    /**
     * Menu list. setListViewHeight gives it a fixed height so that every row shows inside the
     * outer scroll view.
     */
    ListView itemListView;
    /**
     * 家庭描述
     */
    private HwTextView familyDescText;
    /**
     * Row holding the family share entry. It is hidden together with its bottom line when the
     * deviceShare feature is off.
     */
    private LinearLayout middleTableLayout;
    /**
     * Found only outside the global region, so it stays null there. updateSignInEntry then only
     * hides the family description.
     */
    private HwTextView signInLotteryText;
    /**
     * Score row. It is looked up only outside the global region, so updateScoreVisibility returns
     * early while it is null.
     */
    private LinearLayout scoreLayout;
    /**
     * Shows the credit sum as text. Its badge dot is shown only while the stored sign task reports
     * a current count of zero.
     */
    private BadgeTextView mineScoreBadge;
    /**
     * Shows the remaining draw count read from LotteryStorage, or "0" when no personal info is
     * stored or the user is logged out.
     */
    private HwTextView medalText;
    /**
     * This row and luckyDrawLayout are the anchors passed to guideHelper.show. Both stay null in
     * the global region.
     */
    LinearLayout myBeansLayout;
    LinearLayout luckyDrawLayout;


    /**
     * 适配器
     */
    public MineListAdapter listAdapter;
    /**
     * Set after the guide is first built and shown, so later visibility changes do not build it
     * again.
     */
    boolean guideShown;
    /**
     * Time of the last accepted menu row click. It starts at 0, so the first click always passes
     * the 1000 ms guard.
     */
    long mDelayTime;
    /**
     * Maps a clicked view id to its reporting key. It is filled in onCreate and read in onClick;
     * ids without an entry yield null.
     */
    private Map<Integer, String> viewKeyMap = new HashMap<>(10);

    /**
     * Maps a menu item type to its reporting key. Types without a key are not reported, because
     * the item handler checks for null.
     */
    Map<MineListAdapter.MineEnum, String> menuKeyMap = new HashMap<>(10);

    /**
     * Dispatches by action string for the eight actions registered in onCreate. Null events and
     * null actions are logged and dropped.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener()
    {
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            if (event == null)
            {
                Logger.printError(true, TAG, "eventBusCall event is null");
                return;
            }
            String action = event.mAction;
            if (null == action)
            {
                Logger.printError(true, TAG, "eventBusCall action is null");
                return;
            }

            Logger.printLog(true, TAG, "eventBusCall, action = ", action);
            // Events can arrive before loadData or after detach. Events that arrive while the
            // fragment is not added are dropped before any view or resource work.
            if (!isAdded())
            {
                return;
            }
            // When logged out, only zero counts are shown. When logged in, the scene rules are
            // counted off the main thread and shown with the last known deviceCount.
            if ("rules_changed".equals(action))
            {
                if (!HmsAccountManager.isHmsLoggedIn())
                {
                    updateFamilyDesc(0, 0);
                    return;
                }
                Singleton singleton = Singleton.getInstance();
                // sceneCount is written in doInSubThread and read back in continueInMainThread.
                // This way the view update gets the fresh rule count.
                Singleton.ThreadSwitchCallback refreshCallback = new Singleton.ThreadSwitchCallback() {
                    @Override
                    public final void doInSubThread() {
                        sceneCount = SceneRuleUtils.getRuleCount();
                    }

                    @Override
                    public final void continueInMainThread() {
                        updateFamilyDesc(sceneCount, deviceCount);
                    }
                };
                ThreadUtils.execute(new AwardDataLoadTask(singleton, refreshCallback));
            }
            else if ("hw_account_state_changed".equals(action))
            {
                // Only a stored state of 1 refreshes the header and triggers the message fetch.
                // Any other value shows the logged-out state and clears the sign-in flag, so the
                // next sign-in success event refreshes third-party info again.
                int loginStatus = DataBaseApi.getHmsLoginState();
                if (1 == loginStatus)
                {
                    updateHeadInfo();
                    if (!CustCommUtil.isGlobalRegion())
                    {
                        // The result is ignored; the call only triggers a message list fetch. It
                        // is skipped in the global region, as in loadData.
                        MessageCenterManager.getInstance().getMessageListInfo("", "0", null, new ResultCallback20() {
                            @Override
                            public final void onResult(int resultCode, String message, @Nullable Object obj) {
                            }
                        });
                    }
                }
                else
                {
                    showLoggedOutState();
                    accountSignInHandled = false;
                }
            }
            else if ("hw_account_info_changed".equals(action))
            {
                updateHeadInfo();
            }
            else if ("third_auth_expiry".equals(action))
            {
                // The payload must be a String device id. The expiry dialog appears only when a
                // third-party access token is stored for that id and a current activity exists to
                // host it.
                Object obj = event.payload;
                if (obj instanceof String)
                {
                    String deviceId = (String) obj;
                    if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(deviceId)))
                    {
                        ActivityStackManager.getInstance();
                        Activity activity = ActivityStackManager.currentActivity();
                        if (null != activity)
                        {
                            ThirdAuthExpiryDialogs.showExpiryDialogById(activity, deviceId);
                        }
                    }
                }
            }
            else if ("hms_get_sign_in_result_suc".equals(action))
            {
                // Any later sign-in success event is ignored until a logout or account removal
                // clears the static flag.
                if (!accountSignInHandled)
                {
                    accountSignInHandled = true;
                    ThirdPartyManager.refreshThirdPartyInfo();
                }
            }
            else if (TextUtils.equals(REFRESH_MESSAGE, action))
            {
                // 强制刷新信息
                MineListAdapter mineListAdapter = listAdapter;
                // The adapter exists only after loadData, so a refresh event before then does
                // nothing.
                if (mineListAdapter != null)
                {
                    mineListAdapter.updateMessageBadge();
                }
            }
            else if (TextUtils.equals(action, CREDIT_SUM_CHANGED) || TextUtils.equals(action, DRAW_COUNT_CHANGED))
            {
                // 更新智慧豆和服务票的数据
                updateWisdomBeans();
            }
        }
    };
    /**
     * Handles the two system account broadcasts added to the filter in onCreate. Any other action
     * is only logged.
     */
    private BroadcastReceiver accountReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            if (context == null || intent == null)
            {
                Logger.printError(true, TAG, "accountReceiver context or intent is null");
                return;
            }
            String action = intent.getAction();
            // The extras are read through SafeIntent rather than the raw intent. The action itself
            // comes from the original intent.
            Intent myIntent = new SafeIntent(intent);
            if ("com.huawei.hwid.ACTION_REMOVE_ACCOUNT".equals(action))
            {
                // On account removal, this logs out, disables the score manager, clears the
                // sign-in flag and notifies DebugUtil. The header itself is updated later by the
                // account state event.
                HmsAccountManager.handleAccountLoggedOut();
                ScoreManager.getInstance().enabled = false;
                accountSignInHandled = false;
                DebugUtil.onAccountRemoved();
            }
            else if ("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE".equals(action))
            {
                boolean isHeadChange = myIntent.getBooleanExtra("headPicChange", false);
                boolean isNickChange = myIntent.getBooleanExtra("nickNameChange", false);
                Logger.printLog(true, TAG, "Avatar/nickname has been modified", "isHeadChange=", isHeadChange, isNickChange);
                // A login is started again only when the avatar or the nickname actually changed.
                // A broadcast with neither flag set does nothing.
                if (isHeadChange || isNickChange)
                {
                    // 通知HMS更新头像、昵称
                    HmsAccountManager.loginHmsIfInstalled();
                }
            }
            else
            {
                Logger.printLog(true, TAG, "other conditions");
            }
        }
    };


    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        activity = getActivity();
        mContext = activity;

        // Registers the listener for every action that onEvent handles. onDestroy removes it with
        // unregisterAll.
        EventBus.register(eventListener, 2, "hw_account_state_changed",
                "hw_account_info_changed", "rules_changed",
                "third_auth_expiry",
                "hms_get_sign_in_result_suc", REFRESH_MESSAGE, CREDIT_SUM_CHANGED, DRAW_COUNT_CHANGED);
        /* 注册HMS账号广播监听器 */
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        intentFilter.addAction("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE");
        // Registered with the activity context. onDestroy unregisters it with the same mContext
        // and then nulls the field.
        BroadcastUtils2.registerSystemReceiver(mContext, accountReceiver, intentFilter);
        // 注册家庭管理设备数变化监听
        DeviceFacade deviceFacade = DeviceFacade.getInstance();
        DeviceFacade homeFacade = DeviceFacade.getInstance();
        // The current home id is stored on the facade, and this fragment is registered as its
        // RefreshCallback for that home. A change in that home arrives in onRefresh.
        homeFacade.currentHomeId = DataBaseApi.getCurrentHomeId();
        deviceFacade.registerListener("HOME", homeFacade.currentHomeId, this);

        // 统计埋点
        menuKeyMap.put(MineListAdapter.MineEnum.FORUM, "key_mine_forum");
        menuKeyMap.put(MineListAdapter.MineEnum.SCENE_RECORD, "key_mine_scene");
        menuKeyMap.put(MineListAdapter.MineEnum.SETTINGS, "key_mine_settings");
        menuKeyMap.put(MineListAdapter.MineEnum.FAQ, "key_mine_faq");
        menuKeyMap.put(MineListAdapter.MineEnum.ABOUT, "key_mine_about");
        menuKeyMap.put(MineListAdapter.MineEnum.SCAN, "key_mine_qr");
        // The reporting keys for the view clicks handled in onClick. The menu keys above serve the
        // list item handler.
        viewKeyMap.put(R.id.person_image, "key_mine_account");
        viewKeyMap.put(R.id.mine_share, "key_mine_share");
        viewKeyMap.put(R.id.mine_experience, "key_mine_experience");
        viewKeyMap.put(R.id.mine_vmall, "key_mine_vmall");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleForUser)
    {
        super.setUserVisibleHint(isVisibleForUser);
        if (isVisibleForUser)
        {
            // The guide needs its three anchor views, which exist only after loadData. Until then,
            // becoming visible does nothing.
            if (shareView != null && experienceView != null && itemListView != null)
            {
                itemListView.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Posted to the list view rather than run inline. The check is repeated
                        // inside, so only the first run after loadData builds and shows the guide.
                        if (!guideShown && guideHelper != null)
                        {
                            guideHelper.init(getActivity(), shareView, experienceView, itemListView);
                            guideHelper.show(myBeansLayout, luckyDrawLayout);
                            guideShown = true;
                            Logger.printLog(true, TAG, "-->MGuide create");
                        }
                    }
                });
            }
        }
        else if (guideHelper != null)
        {
            // Becoming hidden only stops the guide. guideShown stays true, so the guide is not
            // built again on the next show.
            guideHelper.onStop();
        }
    }

    @Override
    public void onDestroy()
    {
        // The receiver field is nulled after unregistering, so a second onDestroy call skips the
        // unregister.
        EventBus.unregisterAll(eventListener);
        if (accountReceiver != null)
        {
            BroadcastUtils2.unregisterSystemReceiver(mContext, accountReceiver);
            accountReceiver = null;
        }
        DeviceFacade.getInstance().unregisterListener(this);
        super.onDestroy();
    }


    /**
     * 创建
     *
     * @param layoutInflater 布局加载器
     * @param viewGroup      父容器
     * @param bundle         保存的状态
     * @return 外层容器的view
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle)
    {
        if (layoutInflater == null)
        {
            // With no inflater, whatever frame already exists is returned. That is null on a first
            // call.
            return rootFrame;
        }

        // Only the empty frame is inflated here. The content is added to it in loadData.
        rootFrame = (FrameLayout) layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
        return rootFrame;
    }



    /**
     * Called by the system when the device configuration changes while your activity is running.
     * Remember that this will not be called if the activity is destroyed and recreated due to configuration changes
     *
     * @param configuration The new device configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        // Rows are re-rendered and the header margins reapplied for the new configuration. The
        // guide refresh is posted to the main thread 300 ms later rather than run inline.
        if (listAdapter != null)
        {
            listAdapter.notifyDataSetChanged();
        }
        RelativeLayout relativeLayout = personInfoContainer;
        ScreenLayoutUtils.setViewDefaultMargins(relativeLayout);
        if (guideHelper != null)
        {
            ThreadUtils.postMainDelayed(new Runnable() {
                @Override
                public final void run() {
                    guideHelper.refresh();
                }
            }, 300);
        }
    }

    @Override
    public final void loadData()
    {
        // Content inflation below calls getActivity, which is null when the fragment is not added.
        if (!isAdded())
        {
            Logger.printError(true, TAG, "fragment did not added");
            return;
        }
        // Inflated with no parent and then attached to the frame from onCreateView. Every view
        // field below is found inside this content view.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_mine_content, null);
        rootFrame.addView(contentView);
        if (contentView != null)
        {
            bounceScrollView = contentView.findViewById(R.id.mine_nsv_damp);
            // canScrollVertically(-1) is true while the inner view can still move toward its top,
            // and (1) toward its bottom. The bounce view asks these per direction before it
            // handles an edge gesture.
            contentScrollView = contentView.findViewById(R.id.mine_sv_slide);
            // 适配边缘检测
            bounceScrollView.setOnDynamicDownScrollEnableListener(new BounceScrollView.DynamicDownScrollEnableListener() {
                @Override
                public final boolean isDownScrollEnabled() {
                    return contentScrollView.canScrollVertically(-1);
                }
            });
            bounceScrollView.setOnDynamicUpScrollEnableListener(new BounceScrollView.DynamicUpScrollEnableListener() {
                @Override
                public final boolean isUpScrollEnabled() {
                    return contentScrollView.canScrollVertically(1);
                }
            });
            /*
             * 个人信息页面
             */
            personInfoContainer = contentView.findViewById(R.id.mine_person_info_contain);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The global region uses the lite header layout. Every other region uses the new one.
            RelativeLayout leftTopPerson = CustCommUtil.isGlobalRegion()
                ? (RelativeLayout) inflater.inflate(R.layout.person_information_lite, null)
                : (RelativeLayout) inflater.inflate(R.layout.person_information_new, null);
            personInfoContainer.addView(leftTopPerson);
            // The sign-in entry is wired only outside the global region. There, signInLotteryText
            // stays null.
            if (!CustCommUtil.isGlobalRegion())
            {
                signInLotteryText = contentView.findViewById(R.id.mine_sign_in_lottery_tv);
                signInLotteryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Context context = mContext;
                        // The click is only logged when the host is a BaseActivity without window
                        // focus. A context that is not a BaseActivity always proceeds.
                        if (context instanceof BaseActivity && !((BaseActivity) context).isCurrentActivityHasFocus())
                        {
                            Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
                            Logger.printDebug(TAG, logArgs);
                        }
                        else
                        {
                            // The target is started by class name. The enterName extra value
                            // "mine" marks this screen as the entry point, as in the lucky draw
                            // row below.
                            String signClassName = "com.huawei.smarthome.lottery.activity.LotterySignActivity";
                            if (!TextUtils.isEmpty(signClassName))
                            {
                                Intent intent = new Intent();
                                // 用于区分入口来源
                                intent.putExtra("enterName", "mine");
                                intent.setClassName(mContext, signClassName);
                                startActivityWithTryCatch(intent);
                            }
                        }
                    }
                });
            }
            // The score views exist only outside the global region. In the global region
            // updateWisdomBeans and updateScoreVisibility find them null and return early.
            if (!CustCommUtil.isGlobalRegion())
            {
                // 处理积分相关
                scoreLayout = contentView.findViewById(R.id.user_score_linear);
                mineScoreBadge = contentView.findViewById(R.id.mine_score_tv);
                medalText = contentView.findViewById(R.id.mine_medal_tv);
                myBeansLayout = contentView.findViewById(R.id.user_ll_my_beans);
                myBeansLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Context context = mContext;
                        if (context instanceof BaseActivity && !((BaseActivity) context).isCurrentActivityHasFocus())
                        {
                            Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
                            Logger.printDebug(TAG, logArgs);
                        }
                        else
                        {
                            String className = "com.huawei.smarthome.score.activity.ScoreMainActivity";
                            if (!TextUtils.isEmpty(className))
                            {
                                Intent intent = new Intent();
                                intent.setClassName(mContext, className);
                                startActivityWithTryCatch(intent);
                            }
                        }
                    }
                });
                luckyDrawLayout = contentView.findViewById(R.id.user_ll_lucky_draw);
                luckyDrawLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Context context = mContext;
                        if (context instanceof BaseActivity && !((BaseActivity) context).isCurrentActivityHasFocus())
                        {
                            Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
                            Logger.printDebug(TAG, logArgs);
                        }
                        else
                        {
                            String className = "com.huawei.smarthome.lottery.activity.LotterySignActivity";
                            if (!TextUtils.isEmpty(className))
                            {
                                Intent intent = new Intent();
                                // 用于区分入口来源
                                intent.putExtra("enterName", "mine");
                                intent.setClassName(mContext, className);
                                startActivityWithTryCatch(intent);
                            }
                        }
                    }
                });
                // Fills the counters and shows the row. If the user turns out to be logged out,
                // updateHeadInfo or showLoggedOutState hides the row again at the end of loadData.
                updateWisdomBeans();
                scoreLayout.setVisibility(View.VISIBLE);
            }
            personImage = contentView.findViewById(R.id.person_image);
            personImage.setOnClickListener(this);
            userNameText = contentView.findViewById(R.id.setting_family_user_name);
            loginPromptText = contentView.findViewById(R.id.setting_family_user_name_not_login);
            familyDescText = contentView.findViewById(R.id.setting_family_desc);
            // Runs before the login state is known. Whenever the views exist it hides the family
            // description, and outside the global region it also hides the sign-in entry.
            updateSignInEntry();
            itemListView = contentView.findViewById(R.id.item_list);
            // 家庭共享
            shareView = contentView.findViewById(R.id.mine_share);
            middleTableLayout = contentView.findViewById(R.id.ll_middle_table);
            // Without the deviceShare feature the whole share row is hidden, together with its
            // bottom divider.
            if (!CustCommUtil.isFeatureSupported("deviceShare"))
            {
                middleTableLayout.setVisibility(View.GONE);
                contentView.findViewById(R.id.middle_table_bottom_line).setVisibility(View.GONE);
            }

            // 体验馆
            experienceView = contentView.findViewById(R.id.mine_experience);

            // Prefetches the message list with an ignored result. This is skipped in the global
            // region, as in the account state event.
            if (!CustCommUtil.isGlobalRegion())
            {
                MessageCenterManager.getInstance().getMessageListInfo("", "0", null, new ResultCallback20() {
                    @Override
                    public final void onResult(int resultCode, String message, @Nullable Object obj) {
                    }
                });
            }

            // 华为商城
            contentView.findViewById(R.id.mine_vmall).setOnClickListener(this);
            contentView.findViewById(R.id.mine_share).setOnClickListener(this);
            contentView.findViewById(R.id.mine_experience).setOnClickListener(this);

            // 获取top view
            View topView = contentView.findViewById(R.id.mine_top);
            // 获取状态栏高度
            int mStatusBarHeight;
            // The class is resolved reflectively and its static getStatusBarHeight(Context) is
            // invoked. A failure inside that method arrives wrapped by reflection, so its cause is
            // rethrown unchecked instead of the wrapper.
            try
            {
                Object[] args = {mContext};
                mStatusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("getStatusBarHeight", Context.class).invoke(null, args);
            }
            catch (Throwable throwable)
            {
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
            // 默认高度为36dp
            int height = ScreenLayoutUtils.dipToPx(mContext, 36F);
            // With a 72 px status bar at density 3, the height is 72 + 48 = 120 px. A height of 0
            // or less keeps the 36 dp default, which is 108 px at density 3.
            if (mStatusBarHeight > 0)
            {
                // 有状态栏时重新设置
                height = mStatusBarHeight + ScreenLayoutUtils.dipToPx(mContext, 16F);
            }
            LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            topView.setLayoutParams(layParams);
            // listAdapter is set only further down, so this refresh acts only when loadData ran
            // before.
            if (listAdapter != null)
            {
                listAdapter.notifyDataSetChanged();
            }
            ScreenLayoutUtils.setViewDefaultMargins(personInfoContainer);
        }
        // The adapter must be set on the view before setListViewHeight runs, because that method
        // reads the adapter back from the view.
        if (itemListView != null)
        {
            listAdapter = new MineListAdapter(mContext);
            itemListView.setAdapter(listAdapter);
            setListViewHeight(itemListView, getActivity());
            itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View view, int index, long position)
                {
                    if (listAdapter == null)
                    {
                        return;
                    }
                    // Clicks within 1000 ms of the last accepted one are dropped. For example,
                    // with the last accepted click at t, a click at t+400 is ignored and one at
                    // t+1200 goes through. Math.abs also drops clicks when the clock moved back by
                    // less than 1000 ms.
                    if (Math.abs(System.currentTimeMillis() - mDelayTime) < 1000)
                    {
                        return;
                    }
                    mDelayTime = System.currentTimeMillis();
                    MineListAdapter.MineItem mineItem = null;
                    Object object = listAdapter.getItem(index);
                    if (object instanceof MineListAdapter.MineItem)
                    {
                        mineItem = (MineListAdapter.MineItem) object;
                    }
                    if (mineItem == null)
                    {
                        Logger.printError(true, TAG, "selectItem item is null");
                        return;
                    }
                    final MineListAdapter.MineEnum mineIndex = mineItem.type;
                    // The click is reported before it is handled. Items without a menu key are not
                    // reported.
                    String key = menuKeyMap.get(mineIndex);
                    if (null != key)
                    {
                        BiEventReporter2.reportMineEntry(key);
                    }
                    // The item types split over two switches, and no type appears in both. Each
                    // click therefore runs at most one action.
                    if (mineIndex == null)
                    {
                        Logger.printError(true, TAG, "onSelectEventOne the mineIndex is null");
                    }
                    else
                    {
                        switch (mineIndex)
                        {
                            case FORUM:
                                // 防止快速重复点击
                                long currentTimeMillis = System.currentTimeMillis();
                                // Uses the shared ClickGuard timestamp with a 600 ms window. A
                                // fast click leaves the timestamp unchanged, so the window counts
                                // from the last accepted click: with last = 1000, a click at 1400
                                // is dropped and one at 1700 passes and stores 1700. An interval
                                // of zero or less counts as not fast.
                                long interval = currentTimeMillis - ClickGuard.lastClickTime;
                                boolean isFastClick;
                                if (interval > 0L && interval < 600L)
                                {
                                    isFastClick = true;
                                }
                                else
                                {
                                    ClickGuard.lastClickTime = currentTimeMillis;
                                    isFastClick = false;
                                }
                                if (!isFastClick)
                                {
                                    Intent intent = new Intent();
                                    intent.putExtra("extra_vmall_url", UriConstants.getForumDefaultUrl());
                                    ActivityStackManager.getInstance();
                                    if (ActivityStackManager.isMultipleProcessOpened(mContext))
                                    {
                                        intent.setClass(mContext, VmallDetailActivitySingleProcess.class);
                                    }
                                    else
                                    {
                                        intent.setClass(mContext, VmallDetailActivityMultipleProcess.class);
                                    }
                                    startActivity(intent);
                                }
                                break;
                            case FAQ:
                                // The global region opens the in-app FaqActivity with the locale
                                // extras. Other regions start the FAQ screen by class name through
                                // plain startActivity.
                                if (CustCommUtil.isGlobalRegion())
                                {
                                    Intent intentFaq = new Intent(mContext, FaqActivity.class);
                                    startActivityWithTryCatch(intentFaq);
                                }
                                else
                                {
                                    Intent intent = new Intent();
                                    intent.setClassName(mContext, "com.huawei.smarthome.local.faq.ui.FaqMainActivity");
                                    startActivity(intent);
                                }
                                break;
                            case SCAN:
                                // Needs network, a logged-in account and a click that is not fast.
                                // It passes the currently shown user name and the saved photoUrl.
                                if (isActionAllowed())
                                {
                                    QrCodeShowActivity.startShowMyQrActivity(mContext, userNameText.getText(), photoUrl);
                                }
                                break;
                            case MSG_CENTER:
                                // The message center is also excluded in the global region. Access
                                // is reported only when the screen was actually requested.
                                if (isActionAllowed() && !CustCommUtil.isGlobalRegion())
                                {
                                    String msgCenter = "com.huawei.smarthome.message.activity.MessageCenterListActivity";
                                    if (!TextUtils.isEmpty(msgCenter))
                                    {
                                        Intent intent = new Intent();
                                        intent.setClassName(mContext, msgCenter);
                                        startActivityWithTryCatch(intent);
                                    }
                                    BiEventReporter2.reportMsgCenterAccess();
                                }
                                break;
                            case CERTIFICATION:
                                try
                                {
                                    // The certification screen is looked up by name at run time.
                                    // If the class is not present, the click is logged and
                                    // ignored.
                                    Intent intent = new Intent(mContext, Class.forName("com.huawei.smarthome.certification.activity.CertTestWebViewActivity"));
                                    startActivity(intent);
                                }
                                catch (ClassNotFoundException e)
                                {
                                    Logger.printError(true, TAG, "target activity not found");
                                }
                                break;
                            case THIRD_DEVICE_MGR:
                                // The entrance is set before launch, so the third-party manager
                                // sees this screen as its source.
                                ThirdPartyAccountManager.setEntrance("mine");
                                ThirdPartyManager.startThirdPartyManagerActivity(mContext);
                                break;
                            default:
                        }
                    }
                    if (mineIndex == null)
                    {
                        Logger.printError(true, TAG, "onSelectEventTwo the mineIndex is null");
                    }
                    else
                    {
                        switch (mineIndex)
                        {
                            case ABILITY_GALLERY:
                                // 能力中心
                                if (isActionAllowed())
                                {
                                    String abilityGalleryName = "com.huawei.smarthome.hag.activity.AbilityGalleryActivity";
                                    if (!TextUtils.isEmpty(abilityGalleryName))
                                    {
                                        Intent intent = new Intent();
                                        intent.setClassName(mContext, abilityGalleryName);
                                        startActivityWithTryCatch(intent);
                                    }
                                }
                                break;
                            case SETTINGS:
                                // 设置
                                Intent intentSettings = new Intent(mContext, SettingsActivity.class);
                                startActivityWithTryCatch(intentSettings);
                                break;
                            // A host without window focus ends the handler early, and nothing runs
                            // after the switch in that case.
                            case VIRTUAL_XP:
                                Context context = mContext;
                                if (context instanceof BaseActivity)
                                {
                                    BaseActivity baseActivity = (BaseActivity) context;
                                    if (!baseActivity.isCurrentActivityHasFocus())
                                    {
                                        Logger.debug(true, TAG, "isCurrentActivityHasFocus is false");
                                        return;
                                    }
                                }
                                AppStoreNavigator.startActivityByName(mContext, "com.huawei.smarthome.experience.ExperienceActivity");
                                break;
                            default:
                                // 其他
                        }
                    }
                }
            });
            itemListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // After wiring, a logged-out state shows the prompt. A logged-in state fills the header,
        // requests the device count and counts scene rules, and both callbacks render the family
        // description.
        boolean isLoggedIn = HmsAccountManager.isHmsLoggedIn();
        if (!isLoggedIn)
        {
            showLoggedOutState();
        }
        else
        {
            updateHeadInfo();
            refreshFamilyCounts();
            // The login state is read again here rather than reusing isLoggedIn. A logout in
            // between would show zero counts.
            if (!HmsAccountManager.isHmsLoggedIn())
            {
                updateFamilyDesc(0, 0);
            }
            else
            {
                Singleton singleton = Singleton.getInstance();
                Singleton.ThreadSwitchCallback refreshCallback = new Singleton.ThreadSwitchCallback() {
                    @Override
                    public final void doInSubThread() {
                        sceneCount = SceneRuleUtils.getRuleCount();
                    }

                    @Override
                    public final void continueInMainThread() {
                        updateFamilyDesc(sceneCount, deviceCount);
                    }
                };
                ThreadUtils.execute(new AwardDataLoadTask(singleton, refreshCallback));
            }
        }
        // The guide is created last, so setUserVisibleHint can only build it after this load has
        // finished.
        guideHelper = new MineGuide();
        // Refreshes the score config on every load, whether or not an account is logged in.
        ScoreManager.getInstance().refreshScoreConfig();
    }

    /**
     * Reads the stored login info and picks one of three header states. With no info, or with an
     * empty display name, it shows the login prompt, hides the scores and centres the avatar. A
     * named user gets the name, the scores and a start-aligned avatar.
     */
    private void updateHeadInfo()
    {
        HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
        // The login info is read even when the views are not ready. The method then returns
        // without touching photoUrl.
        if (userNameText == null || personImage == null || loginPromptText == null)
        {
            Logger.printError(true, TAG, "updateHeadInfo mUserName or mUserImage is null");
            return;
        }

        if (loginInfo != null)
        {
            String userNameStr = loginInfo.getDisplayName();
            this.photoUrl = loginInfo.getPhotoUrl();
            if (TextUtils.isEmpty(userNameStr))
            {
                loginPromptText.setVisibility(View.VISIBLE);
                userNameText.setVisibility(View.GONE);
                loginPromptText.setText(getResources().getString(R.string.smarthome_mine_login_huawei_account));
                updateScoreVisibility(false);
                updateAvatarLayout(false);
                updateSignInEntry();
            }
            else
            {
                loginPromptText.setVisibility(View.GONE);
                userNameText.setVisibility(View.VISIBLE);
                userNameText.setText(userNameStr);
                updateScoreVisibility(true);
                updateAvatarLayout(true);
                updateSignInEntry();
            }

            // A non-empty URL loads the avatar, with the default image passed as its two
            // fallbacks. An empty URL shows the default image directly.
            if (!TextUtils.isEmpty(this.photoUrl))
            {
                AppInitializer.setImageByUrlDefault(personImage, this.photoUrl, R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);
            }
            else
            {
                personImage.setImageResource(R.drawable.ic_mine_default_person_image);
            }
        }
        else
        {
            Logger.printError(false, TAG, "user info is error");
            // getString throws IllegalStateException when the fragment is not attached, so the
            // no-info branch updates views only while it is added.
            if (isAdded())
            {
                loginPromptText.setVisibility(View.VISIBLE);
                userNameText.setVisibility(View.GONE);
                loginPromptText.setText(getString(R.string.smarthome_mine_login_huawei_account));
                personImage.setImageResource(R.drawable.ic_mine_default_person_image);
                updateScoreVisibility(false);
                updateAvatarLayout(false);
                updateSignInEntry();
            }
        }
    }

    /**
     * Logged in, this shows the score row and, while the tab is visible and a guide exists, shows
     * the guide on the beans and draw rows. Logged out, it hides the row, resets both counters to
     * "0" and hides the badge dot.
     */
    private void updateScoreVisibility(boolean isLoginSuccessful)
    {
        if (scoreLayout == null || CustCommUtil.isGlobalRegion())
        {
            return;
        }
        if (isLoginSuccessful)
        {
            scoreLayout.setVisibility(View.VISIBLE);
            if (getUserVisibleHint() && guideHelper != null)
            {
                guideHelper.show(myBeansLayout, luckyDrawLayout);
            }
        }
        else
        {
            scoreLayout.setVisibility(View.GONE);
            if (mineScoreBadge != null)
            {
                mineScoreBadge.setText("0");
                mineScoreBadge.hide();
            }
            if (medalText != null)
            {
                medalText.setText("0");
            }
        }
    }

    /**
     * updateAvatarLayout
     *
     * @param isLogin 是否登录
     */
    private void updateAvatarLayout(boolean isLogin)
    {
        // This only changes the avatar position, outside the global region, and only when the
        // avatar sits in a RelativeLayout.
        if (personImage == null || CustCommUtil.isGlobalRegion())
        {
            return;
        }

        if (!(personImage.getLayoutParams() instanceof RelativeLayout.LayoutParams))
        {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) personImage.getLayoutParams();
        if (params == null)
        {
            return;
        }

        // Every positioning rule that could conflict is removed before one is added. A rule left
        // from the other state would otherwise still apply. Setting the params again applies the
        // change.
        if (isLogin)
        {
            // 登录时头像靠起始边显示
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            params.removeRule(RelativeLayout.CENTER_VERTICAL);
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
        }
        else
        {
            // 未登录时头像居中显示
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.removeRule(RelativeLayout.CENTER_VERTICAL);
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        personImage.setLayoutParams(params);
    }

    private void updateSignInEntry()
    {
        // In the global region, or before loadData, only the family description can be hidden. It
        // is hidden whenever it exists.
        if (CustCommUtil.isGlobalRegion() || signInLotteryText == null || familyDescText == null)
        {
            if (familyDescText != null)
            {
                familyDescText.setVisibility(View.GONE);
            }
            return;
        }
        // With both views present outside the global region, the sign-in entry and the family
        // description are both hidden, whatever the login state.
        signInLotteryText.setVisibility(View.GONE);
        familyDescText.setVisibility(View.GONE);
    }

    /**
     * Logged out, this renders zero counts at once. Logged in, it asks CommControl for the device
     * count and renders it with the current sceneCount on the UI thread.
     */
    private void refreshFamilyCounts()
    {
        boolean isLoggedIn = HmsAccountManager.isHmsLoggedIn();
        if (!isLoggedIn)
        {
            updateFamilyDesc(0, 0);
            return;
        }
        CommControl.getInstance().getDeviceCount(new ResultCallback20() {
            @Override
            public final void onResult(int resultCode, String message, @Nullable Object obj) {
                // A result that is not an Integer leaves the previous deviceCount in place, but
                // the description is still redrawn.
                if (obj instanceof Integer)
                {
                    deviceCount = ((Integer) obj).intValue();
                }
                // The activity is read again inside, so this needs a non-null activity when the
                // callback runs.
                if (isAdded() || getActivity() != null)
                {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            updateFamilyDesc(sceneCount, deviceCount);
                        }
                    });
                }
            }
        });
    }

    /**
     * Public entry for the logged-out look. It also zeroes the shared counts, so a later render
     * cannot show numbers from the previous account.
     */
    public final void showLoggedOutState()
    {
        if (userNameText != null && loginPromptText != null)
        {
            loginPromptText.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.GONE);
            loginPromptText.setText(getResources().getString(R.string.smarthome_mine_login_huawei_account));
            updateScoreVisibility(false);
        }
        if (personImage != null)
        {
            personImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }
        // Both counts are reset before the render, so a scene or device callback still in flight
        // renders against zeros.
        sceneCount = 0;
        deviceCount = 0;
        updateFamilyDesc(0, 0);
        updateAvatarLayout(false);
        updateSignInEntry();
    }

    /**
     * Renders the credit sum and the remaining draw count from LotteryStorage, then decides the
     * badge dot from the stored sign task. It does nothing before the score views exist.
     */
    private void updateWisdomBeans()
    {
        if (mineScoreBadge == null || medalText == null)
        {
            return;
        }
        String creditSumStr = "0";
        String remainDayDrawnCount = "0";
        // Without stored personal info, both counters show "0".
        PersonalInfoEntity personalInfo = LotteryStorage.getPersonalInfo();
        if (personalInfo != null)
        {
            int creditSum = personalInfo.getCreditSum();
            // Only a positive sum is shown as a number. For example, 120 shows "120", while 0 or
            // -5 shows "0".
            if (creditSum > 0)
            {
                creditSumStr = Integer.toString(creditSum);
            }
            remainDayDrawnCount = Integer.toString(LotteryStorage.getRemainingDrawCount());
        }
        mineScoreBadge.setText(creditSumStr);
        medalText.setText(remainDayDrawnCount);
        Logger.printLog(true, TAG, "updateMyWisdomBeans creditSumStr = ", creditSumStr,
                " remainDayDrawnCount = ", remainDayDrawnCount);
        // Without a stored sign task the dot is hidden. Otherwise it is shown only when the task's
        // current count is 0.
        TaskQueryEntity taskQueryEntity = LotteryStorage.getSignTask();
        if (taskQueryEntity == null)
        {
            Object[] nullArgs = {"signData is null"};
            Logger.saveLog(TAG, Logger.join(nullArgs, "|"));
            Logger.printDebug(TAG, nullArgs);
            mineScoreBadge.hide();
            return;
        }
        int currentNum = taskQueryEntity.getCurrentNum();
        Object[] numArgs = {"currentNum:", Integer.valueOf(currentNum)};
        Logger.saveLog(TAG, Logger.join(numArgs, "|"));
        Logger.printDebug(TAG, numArgs);
        if (currentNum == 0)
        {
            Object[] showArgs = {"mMineScore.show()"};
            Logger.saveLog(TAG, Logger.join(showArgs, "|"));
            Logger.printDebug(TAG, showArgs);
            BadgeTextView badge = mineScoreBadge;
            // The badge flag is set directly and the view redrawn. The check skips the redraw and
            // relayout when the dot is already visible.
            if (!badge.badgeVisible)
            {
                badge.badgeVisible = true;
                badge.invalidate();
                badge.requestLayout();
            }
        }
        else
        {
            Object[] hideArgs = {"mMineScore.hide()"};
            Logger.saveLog(TAG, Logger.join(hideArgs, "|"));
            Logger.printDebug(TAG, hideArgs);
            mineScoreBadge.hide();
        }
    }

    /**
     * Gives the list a fixed height that fits every row: the rows' measured heights, plus a
     * divider between each pair of rows, plus 8 dp. For example, 5 rows of 150 px, a 2 px divider
     * and density 3 give 750 + 8 + 24 = 782 px.
     */
    private static void setListViewHeight(ListView view, Context context)
    {
        if (!(view.getAdapter() instanceof MineListAdapter))
        {
            return;
        }
        MineListAdapter lisAdapter = (MineListAdapter) view.getAdapter();
        if (lisAdapter == null)
        {
            Logger.printError(true, TAG, "setListViewHeight listAdapter is null");
            return;
        }
        int totalHeight = 0;
        int count = lisAdapter.getCount();
        // Each row is built fresh from the adapter with no recycled view, and only for measuring.
        for (int index = 0; index < count; index++)
        {
            View listItem = lisAdapter.getView(index, null, view);
            if (listItem != null)
            {
                // measure(0, 0) measures with an unspecified size on both axes, so each row
                // reports its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // An empty adapter gives just the 8 dp padding. Subtracting one divider from a zero count
        // would otherwise make the height negative.
        if (count > 0)
        {
            params.height = totalHeight + view.getDividerHeight() * (lisAdapter.getCount() - 1)
                    + ScreenLayoutUtils.dipToPx(context, 8F);
        }
        else
        {
            params.height = totalHeight + ScreenLayoutUtils.dipToPx(context, 8F);
        }
        view.setLayoutParams(params);
    }

    /**
     * Checks in order: network, then login, then fast click. The first two failures show a toast;
     * a fast click is dropped silently.
     */
    final boolean isActionAllowed()
    {
        if (NetworkUtil.isNetworkAvailable(mContext))
        {
            if (!HmsAccountManager.isHmsLoggedIn())
            {
                ToastUtil.showBottomOffsetToast(mContext, mContext.getResources().getString(R.string.smarthome_not_logged_in));
                return false;
            }
            // 防止快速重复点击
            long currentTimeMillis = System.currentTimeMillis();
            // This is the same shared ClickGuard timestamp the FORUM entry uses. A guarded click
            // within 600 ms of another accepted guarded click is refused, whichever entry made it.
            long interval = currentTimeMillis - ClickGuard.lastClickTime;
            boolean isFastClick;
            if (interval > 0L && interval < 600L)
            {
                isFastClick = true;
            }
            else
            {
                ClickGuard.lastClickTime = currentTimeMillis;
                isFastClick = false;
            }
            if (isFastClick)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            ToastUtil.showBottomOffsetToast(mContext, mContext.getResources().getString(R.string.msg_no_network));
            return false;
        }
    }

    /**
     * Adds the current locale and the app's language settings to the intent, then starts it.
     */
    final void startActivityWithTryCatch(Intent intent)
    {
        // Before Android N the configuration holds a single locale. From N on, the first entry of
        // the locale list is used.
        intent.putExtra("local",
                Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? mContext.getResources().getConfiguration().locale
                : mContext.getResources().getConfiguration().getLocales().get(0));
        intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
        intent.putExtra("language_index", LanguageUtils.getLanguageIndex());
        // Only IllegalStateException is caught and logged. Fragment.startActivity throws it when
        // the fragment is not attached.
        try
        {
            startActivity(intent);
        }
        catch (IllegalStateException exception)
        {
            Logger.printError(true, TAG, "startActivityWithTryCatch failed");
        }
    }

    /**
     * Handles the avatar, share, experience and mall views.
     */
    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            Logger.printError(true, TAG, "onClick view is null");
            return;
        }
        int id = view.getId();
        // Every click is reported before dispatch. An id without a key reports null.
        BiEventReporter2.reportMineEntry(viewKeyMap.get(id));
        switch (id)
        {
            // With a BaseActivity host that lacks window focus, the click is logged and ignored.
            case R.id.mine_experience:
                Context context = mContext;
                if (context instanceof BaseActivity)
                {
                    BaseActivity baseActivity = (BaseActivity) context;
                    if (!baseActivity.isCurrentActivityHasFocus())
                    {
                        Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
                        Logger.printDebug(TAG, logArgs);
                        return;
                    }
                }
                AppStoreNavigator.startActivityByName(mContext, "com.huawei.smarthome.experience.ExperienceActivity");
                break;
            case R.id.mine_share:
                // 家庭分享
                if (NetworkUtil.isNetworkAvailable(mContext))
                {
                    // Sharing needs network first, then a logged-in account. Each failure shows
                    // its own toast.
                    if (!HmsAccountManager.isHmsLoggedIn())
                    {
                        ToastUtil.showBottomOffsetToast(mContext, getString(R.string.smarthome_msg_not_login_to_share));
                        return;
                    }
                    FamilyActivity.launch(mContext);
                }
                else
                {
                    ToastUtil.showBottomOffsetToast(mContext, getString(R.string.msg_no_network));
                }
                break;
            case R.id.mine_vmall:
                // 华为商城
                MyVmallActivity.launch(mContext);
                break;
            case R.id.person_image:
                // 个人信息
                if (NetworkUtil.isNetworkAvailable(mContext))
                {
                    // With network, a tap on the avatar starts the account setup against the host
                    // activity. Without network, it only shows a toast.
                    HmsAccountManager.initHmsIfInstalled(activity, true);
                }
                else
                {
                    ToastUtil.showBottomOffsetToast(mContext, getString(R.string.msg_no_network));
                }
                break;
            default:
        }
    }

    /**
     * Called for the home registered in onCreate. Only the device count is fetched again; the
     * scene count keeps its last value.
     */
    @Override
    public final void onRefresh()
    {
        refreshFamilyCounts();
    }

    /**
     * Builds the device text and the scene text, then joins them in that order. A zero count uses
     * the dedicated zero string instead of the plural.
     */
    final void updateFamilyDesc(int sceneCount, int deviceCount)
    {
        String pattern;
        if (familyDescText == null)
        {
            return;
        }
        // The count picks the plural form. For example, 3 devices and 0 scenes give the plural
        // text for 3, the separator, then the zero-scene string.
        String deviceState = StringUtils3.getCountText(deviceCount, R.plurals.smarthome_mine_family_desc_device_count,
                R.string.smarthome_mine_family_desc_device_count_zero);
        String sceneState = StringUtils3.getCountText(sceneCount, R.plurals.smarthome_mine_family_desc_scene_count,
                R.string.smarthome_mine_family_desc_scene_count_zero);
        // When following the system, the parts are joined with a full-width comma and no space.
        // Otherwise a comma and a space are used.
        if (BaseUtil2.isFollowingSystem())
        {
            pattern = deviceState + "，" + sceneState;
        }
        else
        {
            pattern = deviceState + ", " + sceneState;
        }
        familyDescText.setText(pattern);
    }

    // 不声明受检异常地重新抛出原始异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so any throwable, checked ones included, leaves
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(x)", so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
