/*
 * Shows and edits the router message subscription of a bound social account, plus unbinding it. On
 * start it reads the social type and the first subscribe id from the SocialManager singleton. It
 * then fetches the router's subscription info and shows either the content or a failure view with
 * a reload button. The master switch and each list item send a changed deep copy of the current
 * info. Their callbacks replace routerSubscribeInfo only on status 0, and updateView redraws from
 * that field either way. A title menu popup leads to a confirm dialog that deletes the binding,
 * and onDestroy clears the singleton's socialInfo.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ItemClickedListener;
import cafebabe.SocialManager;
import cafebabe.SetSubscribeCallback;
import cafebabe.GetSubscribeInfoTask;
import cafebabe.UnbindSocialTask;
import cafebabe.ListUtils;
import cafebabe.ResultCallback12;
import cafebabe.FileLogger;
import cafebabe.RestfulService2;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WxSubscribeMsgListAdapter;
import com.huawei.smarthome.hilink.social.bean.RouterSubscribeBuilder;
import com.huawei.smarthome.hilink.social.bean.RouterSubscribeInfo;
import com.huawei.smarthome.hilink.social.bean.RouterSubscribeInfo.RouterMessageInfo;
import com.huawei.smarthome.hilink.social.bean.SocialInfo;
import com.huawei.smarthome.hilink.social.bean.SocialInfoBuilder;
import com.huawei.smarthome.hilink.social.bean.SubscribeInfo;

import java.util.List;

/**
 * 微信订阅消息界面
 *
 */
public class WxSubscribeActivity extends HiLinkBaseActivity {
    private static final String TAG = "WxSubscribeActivity";

    /**
     * Values written into each message's check flag and into the info's overall enable field: 1
     * means on, 0 means off.
     */
    private static final int ENABLE_TRUE_VALUE = 1;
    private static final int ENABLE_FALSE_VALUE = 0;

    private CustomTitle customTitle;
    private SlipButtonView pushButtonView;
    private RecyclerView msgListRecyclerView;
    private WxSubscribeMsgListAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Last info accepted for display; null means no fetch has succeeded, and updateView then shows
     * failedView. The fetch always overwrites it, even with null, while set requests overwrite it
     * only when their status is 0.
     */
    private RouterSubscribeInfo routerSubscribeInfo;
    /**
     * Taken from the first entry of the social info's subscribe list in initComplete; it stays 0
     * when that list is null, empty or starts with null.
     */
    private int subscribeId;
    private String socialType;
    private LinearLayout contentView;
    private RelativeLayout failedView;
    private Button loadButton;

    @Override
    public void initView() {
        setContentView(R.layout.activity_subscribe_wx);
        customTitle = findViewById(R.id.tb_subscribe_title);
        // The menu button may be absent, so the unbind popup is wired only when it exists.
        View menuButton = customTitle.getMenuButton();
        if (menuButton != null) {
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenuUnbindPopWindow(v);
                }
            });
        }

        pushButtonView = findViewById(R.id.btn_subscribe_sub);
        msgListRecyclerView = findViewById(R.id.rv_subscribe_msg);
        contentView = findViewById(R.id.root_subscribe_wx);
        failedView = findViewById(R.id.rl_subscribe_failed);
        loadButton = findViewById(R.id.btn_subscribe_load);
        // The retry button on the failure view repeats the same fetch with the stored socialType
        // and subscribeId.
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRouterSubscribeInfo();
            }
        });

        // isChecked is ignored; the target state is the opposite of the last accepted
        // routerSubscribeInfo.isEnable(). For example, a stored enabled state calls
        // changePushStatus(false).
        pushButtonView.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                if (routerSubscribeInfo == null) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                        "changePushStatus:router info is null"));
                    return;
                }
                if (routerSubscribeInfo.isEnable()) {
                    changePushStatus(false);
                } else {
                    changePushStatus(true);
                }
            }
        });

        initRecyclerView();
    }

    private void showMenuUnbindPopWindow(View v) {
        // The popup is built once and reused; a click anywhere on its inflated content opens the
        // confirm dialog and closes the popup.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            View convertView = LayoutInflater.from(this)
                .inflate(R.layout.view_wx_unbind_popwindow, null);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnbindConfirmDialog();
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(convertView);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
        }
        // Skips showAsDropDown while the popup is already visible, so a second menu tap does not
        // show it twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(v);
        }
    }

    @Override
    public void hideFloatHint() {
        // Each time the base class hides the float hint, the subscription info is fetched again.
        super.hideFloatHint();
        getRouterSubscribeInfo();
    }

    /**
     * A waiting dialog covers the request and the callback dismisses it. The result is stored even
     * when null, so a failed fetch drops earlier state and updateView switches to the failure
     * view.
     */
    private void getRouterSubscribeInfo() {
        showWaitingDialogBase(getResources().getString(R.string.global_str_loading));
        GetSubscribeInfoTask requestBusinessTask = new GetSubscribeInfoTask(
            SocialManager.SingletonHolder.getInstance(), new ResultCallback12<RouterSubscribeInfo>() {
            @Override
            public void onResult(int status, RouterSubscribeInfo result) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                    "getRouterSubscribeInfo ", status, result == null ? " null" : result.getSocialType()));
                dismissWaitingDialogBase();
                routerSubscribeInfo = result;
                // Filtering runs before updateView so the adapter never receives the dropped
                // entries.
                if (routerSubscribeInfo != null) {
                    handleSubscribeInfo();
                }
                updateView();
            }
        }, socialType, subscribeId);
        RouterSubscribeBuilder model = new RouterSubscribeBuilder(socialType, subscribeId);
        Entity.getInstance().sendRequest(model, requestBusinessTask);
    }

    /**
     * Removes, from the list held by routerSubscribeInfo itself, every null entry and every entry
     * whose title resource resolves to the same text as the common unknown string. The loop runs
     * from the last index down, so a removal only shifts entries already visited. With three
     * entries where index 1 is unknown, index 2 is kept, index 1 is removed, then index 0 is
     * checked.
     */
    private void handleSubscribeInfo() {
        List<RouterMessageInfo> messages = routerSubscribeInfo.getInfoList();
        if (messages == null || messages.isEmpty()) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("handleSubscribeInfo message list is empty"));
            return;
        }
        for (int index = messages.size() - 1; index >= 0; index--) {
            RouterMessageInfo item = messages.get(index);
            if (item == null || TextUtils.equals(getResources().getString(item.getMsgTitle()),
                getResources().getString(R.string.IDS_common_unknown))) {
                FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs("handleSubscribeInfo unknown message ",
                    item == null ? "null" : item.getId()));
                messages.remove(item);
            }
        }
    }

    /**
     * Works on a deep copy so the shown list stays unchanged until the router accepts. Every
     * item's check and the overall enable get the same value: isEnable true gives 1 for all, false
     * gives 0. Subscribe id and social type are carried over from the current info.
     */
    private void changePushStatus(final boolean isEnable) {
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        List<RouterMessageInfo> messages = ListUtils.deepCopy(routerSubscribeInfo.getInfoList());
        if (messages != null) {
            for (RouterMessageInfo item : messages) {
                if (item != null) {
                    item.setCheck(isEnable ? ENABLE_TRUE_VALUE : ENABLE_FALSE_VALUE);
                }
            }
        }
        final RouterSubscribeInfo info = new RouterSubscribeInfo(
            isEnable ? ENABLE_TRUE_VALUE : ENABLE_FALSE_VALUE, messages);
        info.setSubscribeId(routerSubscribeInfo.getSubscribeId());
        info.setSocialType(routerSubscribeInfo.getSocialType());
        SetSubscribeCallback requestBusinessTask = new SetSubscribeCallback(SocialManager.SingletonHolder.getInstance(),
            new ResultCallback12<String>() {
                @Override
                public void onResult(int status, String result) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                        "setRouterSubscribeInfo status:", status, " isEnable:", isEnable));
                    dismissWaitingDialogBase();
                    // On a non-zero status the old info stays, and updateView moves the switch
                    // back to its previous position.
                    if (status == 0) {
                        routerSubscribeInfo = info;
                    }
                    updateView();
                }
            });
        RouterSubscribeBuilder model = new RouterSubscribeBuilder(info);
        Entity.getInstance().sendRequestDirect(model, requestBusinessTask);
    }

    /**
     * Item clicks from the adapter go to viewItemClickListener; that field's initializer has
     * already run when initView calls this.
     */
    private void initRecyclerView() {
        adapter = new WxSubscribeMsgListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        msgListRecyclerView.setLayoutManager(layoutManager);
        adapter.itemClickListener = viewItemClickListener;
        msgListRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initComplete() {
        customTitle.setTitleLabel(R.string.appitem_weixin_sub_title);
        SocialManager manager = SocialManager.SingletonHolder.getInstance();
        SocialInfo socialInfo = manager.socialInfo;
        // Without social info there is no social type or subscribe id to request with, so the
        // screen closes before any fetch.
        if (socialInfo == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("socialInfo is null"));
            finish();
            return;
        }
        socialType = socialInfo.getSocialType();
        List<SubscribeInfo> subscribeInfos = socialInfo.getSubscribeList();
        if (subscribeInfos != null && !subscribeInfos.isEmpty()) {
            SubscribeInfo subscribeInfo = subscribeInfos.get(0);
            if (subscribeInfo != null) {
                subscribeId = subscribeInfo.getSubscribeId();
            }
        }
        getRouterSubscribeInfo();
    }

    /**
     * Picks content or failure view from routerSubscribeInfo. The switch mirrors the overall
     * enable, and each item's enable flag is set to it. The adapter receives the same list object
     * the info holds, not a copy.
     */
    private void updateView() {
        if (routerSubscribeInfo == null) {
            contentView.setVisibility(View.GONE);
            failedView.setVisibility(View.VISIBLE);
            return;
        }
        contentView.setVisibility(View.VISIBLE);
        failedView.setVisibility(View.GONE);

        pushButtonView.setChecked(routerSubscribeInfo.isEnable());
        List<RouterMessageInfo> messages = routerSubscribeInfo.getInfoList();
        // An empty or null list hides only the recycler view; the content view and switch stay
        // visible.
        if (messages == null || messages.isEmpty()) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("router info list is null"));
            msgListRecyclerView.setVisibility(View.GONE);
            return;
        }
        msgListRecyclerView.setVisibility(View.VISIBLE);
        for (RouterMessageInfo item : messages) {
            if (item != null) {
                item.setEnable(routerSubscribeInfo.isEnable());
            }
        }
        adapter.messages = messages;
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips the check of the first item in a deep copy whose id matches the clicked one. A clicked
     * item that is checked gets 0, otherwise 1. The overall enable, subscribe id and social type
     * are kept from the current info.
     */
    private void changeMsgStatus(RouterMessageInfo messageInfo) {
        if (routerSubscribeInfo == null) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("changeMsgStatus:router info is null"));
            return;
        }
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        List<RouterMessageInfo> messages = ListUtils.deepCopy(routerSubscribeInfo.getInfoList());
        // The copy may be null or empty; the request is still built from it as it is.
        if (messages != null && !messages.isEmpty()) {
            for (RouterMessageInfo item : messages) {
                if (item != null && item.getId() == messageInfo.getId()) {
                    item.setCheck(messageInfo.isCheck() ? ENABLE_FALSE_VALUE : ENABLE_TRUE_VALUE);
                    break;
                }
            }
        }

        final RouterSubscribeInfo subscribeInfo = new RouterSubscribeInfo(
            routerSubscribeInfo.getEnable(), messages);
        subscribeInfo.setSubscribeId(routerSubscribeInfo.getSubscribeId());
        subscribeInfo.setSocialType(routerSubscribeInfo.getSocialType());
        SetSubscribeCallback requestBusinessTask = new SetSubscribeCallback(SocialManager.SingletonHolder.getInstance(),
            new ResultCallback12<String>() {
                @Override
                public void onResult(int status, String result) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                        "changeMsgStatus item status:", status));
                    dismissWaitingDialogBase();
                    // Only status 0 adopts the edited copy; otherwise updateView redraws the old
                    // checks, undoing the tapped item's look.
                    if (status == 0) {
                        routerSubscribeInfo = subscribeInfo;
                    }
                    updateView();
                }
            });
        RouterSubscribeBuilder model = new RouterSubscribeBuilder(subscribeInfo);
        Entity.getInstance().sendRequestDirect(model, requestBusinessTask);
    }

    private void showUnbindConfirmDialog() {
        // The first listener only dismisses the dialog; the second dismisses it and then starts
        // unbind.
        createFullScreenDialog(R.string.wx_subscribe_unbind_content,
            R.string.cancel, R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                unbind();
            }
        });
        // Touching outside does not dismiss the confirm dialog, so it closes only through one of
        // its two buttons.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(false);
        }
        showConfirmDialogBase();
    }

    /**
     * Sends a delete for the stored subscribeId and socialType. Status 200 closes the screen; any
     * other status keeps it open and shows a failure toast.
     */
    private void unbind() {
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        UnbindSocialTask requestBusinessTask = new UnbindSocialTask(
            SocialManager.SingletonHolder.getInstance(), new ResultCallback12<SocialInfo>() {
            @Override
            public void onResult(int status, SocialInfo result) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                    "unbind result:", status));
                dismissWaitingDialogBase();
                if (status == 200) {
                    finish();
                } else {
                    ToastUtil.showShortToast(WxSubscribeActivity.this, R.string.wx_subscribe_unbind_failed);
                }
            }
        });
        SocialInfoBuilder model = new SocialInfoBuilder(subscribeId, socialType);
        RestfulService2.deleteModel(model, requestBusinessTask);
    }

    @Override
    public void onDestroy() {
        // Clears the shared socialInfo, so a later instance of this screen finishes at once in
        // initComplete unless that field is set again.
        SocialManager manager = SocialManager.SingletonHolder.getInstance();
        manager.socialInfo = null;
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Field initializer; each item click forwards the clicked message to changeMsgStatus, which
     * sends a request for that single item.
     */
    private ItemClickedListener<RouterMessageInfo> viewItemClickListener =
        new ItemClickedListener<RouterMessageInfo>() {
            @Override
            public void onItemClicked(View v, int position,
                RouterSubscribeInfo.RouterMessageInfo item) {
                Integer.valueOf(item.getMsgTitle());
                Boolean.valueOf(item.isCheck());
                changeMsgStatus(item);
            }
        };
}
