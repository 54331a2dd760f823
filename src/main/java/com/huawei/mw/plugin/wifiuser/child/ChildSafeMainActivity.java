/*
 * Shows one swipeable card per child device managed by the router's parental controls, built from
 * a single child-safe summary request. loadData fetches the list through HilinkEntitySender, sorts
 * it, appends an "add" placeholder entry while fewer than 16 devices exist, and buildCards makes
 * one ChildDeviceCardFragment per entry and picks the page whose address matches targetAddress.
 * While refreshNeeded is true, a handler message reruns loadData every 3000 ms until a response
 * succeeds or five failures are counted. A second handler message ticks every 60000 ms to count
 * down enabled delay timers. A status banner reports either an unsynchronized router clock or the
 * current card's no-network reason, and a pull-down DropHeader lists the sorted devices for quick
 * jumps.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AddMenuPopup;
import cafebabe.ChildAppUtil;
import cafebabe.ChildDialogs;
import cafebabe.ChildSafeMainView;
import cafebabe.CurrentDeviceUtils;
import cafebabe.DismissCallbackListener;
import cafebabe.FaultReporter;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.DelayTimeModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildHeaderDeviceAdapter;
import com.huawei.mw.plugin.wifiuser.child.fragment.ChildDeviceCardFragment;
import com.huawei.mw.plugin.wifiuser.layout.CustomShiningRelativeLayout;
import com.huawei.mw.plugin.wifiuser.layout.WipeStartRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 网络列表
 */
public class ChildSafeMainActivity extends HiLinkBaseActivity implements View.OnClickListener, ChildSafeMainView {
    /**
     * Log tag for FileLogger entries, also used by the static MessageHandler.
     */
    private static final String TAG = ChildSafeMainActivity.class.getSimpleName();

    /**
     * Handler message that reruns loadData; loadData posts it 3000 ms (DELAY_UPDATE_INTERVAL / 20)
     * after each send while a refresh is still wanted.
     */
    private static final int MESSAGE_UPDATE_REQUEST = 9;

    /**
     * Handler message that runs updateDelayTimers(true); it is re-posted every
     * DELAY_UPDATE_INTERVAL while any card has an enabled delay with rest time left.
     */
    private static final int MESSAGE_DELAY_REQUEST = 8;

    /**
     * Tick length in milliseconds for the delay countdown; divided by 20 it also gives the 3000 ms
     * load retry spacing.
     */
    private static final int DELAY_UPDATE_INTERVAL = 60000;

    /**
     * Seconds taken off each rest time per 60000 ms tick, and the threshold below which the
     * current card is shown a rest time of zero.
     */
    private static final int DELAY_SIXTY_SECONDS = 60;

    /**
     * Holds the value 1, used here as the "on" value of the deny and custom status flags and as
     * the default pager index in getCurrentIndex.
     */
    private static final int DELAY_ONE_SECOND = 1;

    /**
     * Card limit: the add placeholder is appended only below it, and openDeviceSelect refuses to
     * open the device picker once this many devices exist.
     */
    private static final int MAX_DEVICE_NUM = 16;

    /**
     * Used as the pager's offscreen page limit and as the list size from which the pager opens on
     * index 1 instead of 0.
     */
    private static final int INT_THREE = 3;

    /**
     * Number of failed summary responses after which loadData stops retrying and shows an error
     * toast.
     */
    private static final int RETRY_MAX_COUNT = 5;

    /**
     * Index 0, also returned as the adapter count when no card list exists yet.
     */
    private static final int FIRST_ITEM_INDEX = 0;

    /**
     * Request code for every launch of ChildDeviceSelectActivity; onActivityResult ignores results
     * for any other code.
     */
    private static final int REQUEST_CODE_EXPAND = 1006;

    /**
     * Result from the device picker after a device was added or changed: the target moves to the
     * next card and the list reloads.
     */
    private static final int RESULT_ADD = 1;

    /**
     * Result carrying a new name and icon for the current card, applied in place without
     * reloading.
     */
    private static final int RESULT_CARD = 2;

    /**
     * Result that reloads the list while keeping the current card selected, the same as
     * RESULT_EXPAND.
     */
    private static final int RESULT_FLOATHINT = 3;

    private static final int RESULT_EXPAND = 10;

    /**
     * Values of a card's noNetFlag, each mapped to its own reason string in updateNetworkStatus.
     */
    private static final int MESSAGE_NOT_COMPLETE = 1;

    private static final int MESSAGE_OVER_USAGE = 2;

    private static final int MESSAGE_NOT_IN_TIME = 3;

    /**
     * Set to the activity itself in initView and used for toasts, colors and shortcut calls.
     */
    private Context context;

    /**
     * Fragment at currentPosition, set by showCardAt; it may be null before cards exist.
     */
    private ChildDeviceCardFragment currentFragment;

    /**
     * Entry at currentPosition, which can be the add placeholder when the last page is selected.
     */
    private ChildSafeMainMessageEntity currentEntity;

    /**
     * Pager index of the shown card; it indexes messageEntities and cardFragments alike.
     */
    int currentPosition = 0;

    /**
     * 添加菜单popu
     */
    private AddMenuPopup addMenu;

    /**
     * Created in initComplete; loadData posts to it whenever a refresh is still wanted, so it must
     * exist before the first load.
     */
    private WeakActivityHandler handler;

    /**
     * 数据获取失败重新获取的次数
     */
    private int retryCount;

    /**
     * Hidden by initComplete and shown again only once a non-empty device list arrives.
     */
    private ViewPager devicePager;

    private FragmentStatePagerAdapter pagerAdapter;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * 拉拽的父控件
     */
    private DropMoreLayout dropMoreLayout;

    /**
     * 拉拽头部
     */
    private DropHeader dropHeader;

    /**
     * 是否拉拽了其他指引页面
     */
    boolean pullGuideShowing = false;

    /**
     * 上个页面带过来的address
     */
    private String targetAddress;

    /**
     * 提示网络状态的文字
     */
    private TextView statusText;

    private ImageView statusIcon;

    private View statusView;

    /**
     * Set once the first-use card guide is shown, so onCardSelected shows no further guides in
     * this activity instance.
     */
    private boolean guideShown;

    /**
     * Set by showMessage when the current card had a no-network flag; buildCards later toasts
     * success if that card's flag is then zero.
     */
    private boolean noNetPending;

    /**
     * Set from the SNTP response; while true, updateNetworkStatus shows the clock warning instead
     * of any per-card status.
     */
    boolean timeNotSynced;

    /**
     * Gate shared by loadData, its response callback and the retry message: true while a load is
     * wanted, cleared after a successful load or after retries run out.
     */
    private boolean refreshNeeded;

    /**
     * Sorted copy of the device entries taken before the add placeholder is appended; it feeds the
     * pull-down header list.
     */
    private List<ChildSafeMainMessageEntity> sortedEntities;

    /**
     * Sorted entries from the last successful load plus an optional trailing add placeholder;
     * position i here is pager page i and cardFragments.get(i).
     */
    List<ChildSafeMainMessageEntity> messageEntities;

    /**
     * One fresh fragment per entry in messageEntities, rebuilt by buildCards on every successful
     * load.
     */
    ArrayList<ChildDeviceCardFragment> cardFragments;

    private View titleBar;

    private View rootLayout;

    /**
     * Shared Entity instance whose builder is replaced before the WAN info request in
     * initComplete.
     */
    private Entity entity = Entity.getInstance();

    /**
     * Reloads only when no load is already pending, keeping the current card's address as target
     * so the rebuilt pager returns to the same device.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!refreshNeeded) {
            refreshNeeded = true;
            if (currentEntity != null) {
                targetAddress = currentEntity.getAddress();
            }
            loadData();
        }
    }

    /**
     * Forces a reload after the float hint closes, again keeping the current card selected.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        refreshNeeded = true;
        if (currentEntity != null) {
            targetAddress = currentEntity.getAddress();
        }
        loadData();
    }

    /**
     * Back first collapses an open pull-down header; only when it is not shown does the activity
     * handle back normally.
     */
    @Override
    public void onBackPressed() {
        if (dropHeader.getState() == DropHeader.HeaderState.SHOWED) {
            dropMoreLayout.setHeaderView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 直接绑定在返回键的回调
     *
     * @param view 点击的界面
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 加号点击事件
     *
     * @param view 点击的控件
     */
    public void onAddClick(View view) {
        // The popup is anchored below the title; measuring its content with unspecified sizes
        // first gives it a size before it is shown.
        if (addMenu == null) {
            return;
        }
        View target = findViewById(R.id.child_growth_plan_title);
        if (addMenu.popupWindow != null && target != null) {
            addMenu.popupWindow.getContentView().measure(0, 0);
            addMenu.popupWindow.showAsDropDown(target, 0, 0);
        }
    }

    @Override
    public final void showLoading() {
        showLoadingDialog();
    }

    @Override
    public final void showEmptyState() {
        showLoadingDialog(false);
    }

    /**
     * 结束加载的视图
     */
    @Override
    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * 重新获取数据并刷新整个列表
     */
    @Override
    public final void refreshView() {
        refreshNeeded = true;
        loadData();
    }

    /**
     * The status value is passed as a pager position, so the banner changes only when it equals
     * currentPosition.
     */
    @Override
    public final void showChildSafeMain(int status) {
        updateNetworkStatus(status);
    }

    /**
     * For the current card the drop layout is always re-pointed at the card's scroll view; the
     * guide steps below then run only for the current card, with a fragment, while no pull guide
     * is open and no guide was shown yet.
     */
    @Override
    public final void onCardSelected(int position) {
        if (position == currentPosition) {
            if (currentFragment != null && dropMoreLayout != null) {
                dropMoreLayout.setScrollView(currentFragment.scrollView);
            }
        }
        if (pullGuideShowing == true) {
            return;
        }
        // Both guide preferences default to true when unset; guide 1 wins if its key is still
        // true, otherwise guide 11 shows while its own key is true, and only guide 1 sets
        // guideShown, so guide 11 can show again on later selections.
        if (guideShown || position != currentPosition) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        if (SharedPreferencesUtil.getBooleanSharedPre(this,
            "ChildSafeNetworkMainActivitychild_guide_first_key", true)) {
            guideShown = true;
            currentFragment.showGuide(1);
        } else if (SharedPreferencesUtil.getBooleanSharedPre(this,
            "ChildSafeNetworkMainActivitychild_delete_clone_guide", true)) {
            currentFragment.showGuide(11);
        }
    }

    /**
     * Opens the device picker in add mode, subject to the device limit in openDeviceSelect.
     */
    @Override
    public final void showSafeModeSwitch() {
        openDeviceSelect(true);
    }

    /**
     * Opens the device picker in edit mode for the current card, passing the entry, its device and
     * the real device count.
     */
    @Override
    public final void showAlarmState() {
        if (currentEntity == null) {
            return;
        }
        // Counts devices without the trailing add placeholder: 3 devices plus the placeholder is 4
        // entries, giving rulesCount 3.
        int selfNum = 0;
        if (messageEntities != null && !messageEntities.isEmpty()) {
            selfNum = messageEntities.size();
            ChildSafeMainMessageEntity lastSafe = messageEntities.get(selfNum - 1);
            if (lastSafe != null && lastSafe.isAdd()) {
                selfNum--;
            }
        }
        Intent intent = new Intent(this, ChildDeviceSelectActivity.class);
        intent.putExtra("type_intent_key", true);
        intent.putExtra("rulesCount", selfNum);
        intent.putExtra("common_data_key", currentEntity);
        intent.putExtra("device_intent_key", currentEntity.getDevice());
        startActivityForResult(intent, REQUEST_CODE_EXPAND);
    }

    /**
     * Records the address to return to; currentEntity must be non-null here, and its noNetFlag
     * decides whether buildCards later checks for a success toast.
     */
    @Override
    public final void showMessage(String address) {
        targetAddress = address;
        if (currentEntity.getNoNetFlag() > 0) {
            noNetPending = true;
        } else {
            noNetPending = false;
        }
    }

    /**
     * 定位到下一张卡片的设备地址，没有其他卡片时清空
     */
    @Override
    public final void showDeviceList() {
        // Example with 3 devices plus the add card: deviceCount 3, lastIndex 2; from position 1
        // the target is index 2, from 2 it wraps to 0, and from the add card at 3 the target is
        // cleared.
        int deviceCount = getDeviceCount();
        if (deviceCount <= 1) {
            targetAddress = "";
            return;
        }
        int lastIndex = deviceCount - 1;
        int nextIndex;
        if (currentPosition < lastIndex) {
            nextIndex = currentPosition + 1;
        } else if (currentPosition == lastIndex) {
            nextIndex = 0;
        } else {
            targetAddress = "";
            return;
        }
        ChildSafeMainMessageEntity nextEntity = messageEntities.get(nextIndex);
        if (nextEntity != null) {
            targetAddress = nextEntity.getAddress();
        }
    }

    /**
     * Only re-arms the delay tick for any active timers; no rest time is decremented on this path.
     */
    @Override
    public final void showNetworkError() {
        updateDelayTimers(false);
    }

    @Override
    public final ChildSafeMainMessageEntity getChildSafeMainMessage(int position) {
        return ChildAppUtil.getItemAt(messageEntities, position);
    }

    /**
     * Handles the popup's add-device and add-to-desktop buttons and the status banner click.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.btn_pop_add_new_device) {
            openDeviceSelect(false);
        } else if (view.getId() == R.id.btn_pop_add_to_desktop) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("addToDesktop enter"));
            if (addMenu != null && addMenu.popupWindow != null) {
                addMenu.popupWindow.dismiss();
            }
            CurrentDeviceUtils currentDeviceUtils = CurrentDeviceUtils.getInstance();
            if (currentDeviceUtils != null) {
                String name = getString(R.string.IDS_main_module_parent_control_1);
                // The shortcut id is the cached prefix from CurrentDeviceUtils followed by
                // "router_child_type".
                String cardAddress = CurrentDeviceUtils.getCache() + "router_child_type";
                String title = name;
                // On API 25 and later the title comes from ChildAppUtil.getPinnedShortcutTitle; an
                // empty title shows a toast and stops before any shortcut or BI call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    title = ChildAppUtil.getPinnedShortcutTitle(context, cardAddress);
                }
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showLongToast(context, R.string.home_function_shortcut_exit);
                    return;
                }
                // On API 26 and later the pin request goes through ChildAppUtil.createPinShortcut;
                // a return of 2 opens a non-cancelable dialog whose confirm button opens this
                // app's system settings page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int status = ChildAppUtil.createPinShortcut(context, cardAddress, title);
                    if (status == 2) {
                        View view2 = LayoutInflater.from(ChildSafeMainActivity.this)
                            .inflate(R.layout.dialog_common_remind_ui, null);
                        view2.findViewById(R.id.view_dialog_common_btn_line);
                        TextView tvDialogCommonOk = view2.<TextView>findViewById(R.id.tv_dialog_common_ok);
                        TextView dialogMsg = view2.<TextView>findViewById(R.id.tv_dialog_common_msg);
                        dialogMsg.setText(R.string.shortcut_permission_open_remind);
                        tvDialogCommonOk.setText(R.string.home_time_frame_remind_key);

                        final Dialog dialog = new Dialog(ChildSafeMainActivity.this, R.style.Custom_Dialog_Style);
                        tvDialogCommonOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                openAppSettings();
                            }
                        });
                        view2.findViewById(R.id.tv_dialog_common_cancel).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        dialog.addContentView(view2,
                            new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        dialog.setContentView(view2);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        Window dialogWindow = dialog.getWindow();
                        DensityUtils.setPickerDialogAttributes(dialogWindow, this);
                        dialog.show();
                    }
                } else {
                    // Below API 26 the shortcut request goes through FaultReporter when a
                    // reporter is set.
                    String prodId = currentDeviceUtils.deviceEntity.getDeviceInfo().getProdId();
                    if (FaultReporter.reporter != null) {
                        FaultReporter.reporter.report(context, prodId,
                            cardAddress, "router_child_type", title);
                    }
                }
                // Logged on every path that reached shortcut creation, whatever the API level or
                // pin result.
                ChildBiUtils.childBiEvent("setting_shortcut_key", "Shortcut");
            }
        } else if (view.getId() == R.id.child_device_network_status) {
            // A banner click is passed to the current card, which shows its own network status
            // details.
            if (currentFragment == null) {
                return;
            }
            currentFragment.showNetStatusDetail();
        }
    }

    /**
     * Opens the system app-details screen for this package through a "package:" URI.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", ChildSafeMainActivity.this.getPackageName(), null));
        ChildSafeMainActivity.this.startActivity(intent);
    }

    /**
     * Every result is for REQUEST_CODE_EXPAND; each code either reloads with a chosen target or
     * patches the current card.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_EXPAND) {
            return;
        }
        // The target moves to the next card before reloading, so the pager lands beside the card
        // that was just handled.
        if (resultCode == RESULT_ADD) {
            showDeviceList();
            refreshNeeded = true;
            loadData();
            return;
        }
        if (resultCode == RESULT_EXPAND) {
            refreshNeeded = true;
            if (currentEntity != null) {
                targetAddress = currentEntity.getAddress();
            }
            loadData();
            return;
        }
        // Applied only when the current fragment has a message entry and a ready view and a
        // non-empty name came back; the icon extra may be absent.
        if (resultCode == RESULT_CARD) {
            if (currentFragment == null) {
                return;
            }
            if (data != null) {
                String newName = data.getStringExtra("key_name_model");
                String customIcon = data.getStringExtra("key_photo_model");
                if (currentFragment.mainMessage == null || TextUtils.isEmpty(newName)
                    || !currentFragment.viewReady) {
                    return;
                }
                currentFragment.mainMessage.setActualName(newName);
                currentFragment.mainMessage.setCustomIcon(customIcon);
                currentFragment.refreshName();
                currentFragment.refreshIcon();
            }
        } else if (resultCode == RESULT_FLOATHINT) {
            refreshNeeded = true;
            if (currentEntity != null) {
                targetAddress = currentEntity.getAddress();
            }
            loadData();
        }
    }

    /**
     * Builds the pager, its adapter and page listener, the add popup and the pull-down header
     * callbacks; data arrives later through loadData.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_child_safe_main);
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        devicePager = findViewById(R.id.child_device_viewpager_layout);

        // The adapter hands out fragments already created by buildCards and fills in their
        // arguments on request.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The fragment gets its position, the total card count including the add card, and
                // its entry; without both, it is returned without arguments.
                ChildDeviceCardFragment child = ChildAppUtil.getItemAt(cardFragments, position);
                ChildSafeMainMessageEntity childEntity = ChildAppUtil.getItemAt(messageEntities, position);
                if (child != null && childEntity != null) {
                    Bundle args = new Bundle();
                    args.putInt("common_data_pos", position);
                    args.putInt("totalCountModels", cardFragments.size());
                    args.putSerializable("common_data_key", childEntity);
                    child.setArguments(args);
                }
                return child;
            }

            @Override
            public int getCount() {
                if (cardFragments == null) {
                    return FIRST_ITEM_INDEX;
                }
                return cardFragments.size();
            }

            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // which buildCards needs because it replaces all fragments.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            // Without calling super, this starts the current card's shine animation 150 ms later,
            // at most once per layout because the shining flag is set first.
            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                if (currentFragment != null) {
                    ChildDeviceCardFragment fragment = currentFragment;
                    if (fragment.shiningLayout != null && !fragment.shiningLayout.shining) {
                        CustomShiningRelativeLayout shiningLayout = fragment.shiningLayout;
                        // 只启动一次闪光动画
                        if (!shiningLayout.shining) {
                            shiningLayout.shining = true;
                            shiningLayout.postDelayed(new WipeStartRunnable(shiningLayout), 150L);
                        }
                    }
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        // Page selection rebinds the banner and current card; drag state toggles the top gallery
        // of the other cards.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This method will be invoked when the current page is scrolled
                // 此方法在当前页滚动时被调用
            }

            @Override
            public void onPageSelected(int position) {
                showCardAt(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While dragging, the card frames (top gallery layouts) of all non-current cards
                // are hidden. They are
                // restored on all cards when scrolling stops.
                if (state == ViewPager.SCROLL_STATE_DRAGGING && currentFragment != null) {
                    // 被拖动
                    if (cardFragments == null) {
                        return;
                    }
                    for (int i = 0; i < cardFragments.size(); i++) {
                        ChildDeviceCardFragment fragment = cardFragments.get(i);
                        if (fragment != null && i != currentPosition) {
                            if (fragment.topGalleryLayout != null) {
                                fragment.topGalleryLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // 闲置的
                    if (cardFragments == null) {
                        return;
                    }
                    for (int i = 0; i < cardFragments.size(); i++) {
                        ChildDeviceCardFragment fragment = cardFragments.get(i);
                        if (fragment != null && fragment.topGalleryLayout != null) {
                            fragment.topGalleryLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        devicePager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current page alive, so the drag handler can
        // reach their gallery views.
        devicePager.setOffscreenPageLimit(INT_THREE);
        devicePager.addOnPageChangeListener(pageChangeListener);
        devicePager.setCurrentItem(0);

        statusText = findViewById(R.id.tv_child_network_status);
        statusIcon = findViewById(R.id.child_network_status_icon);
        statusView = findViewById(R.id.child_device_network_status);
        rootLayout = findViewById(R.id.root_child_main_layout);
        titleBar = findViewById(R.id.title_gray);
        addMenu = new AddMenuPopup(this, this);
        findViewById(R.id.child_device_network_status).setOnClickListener(this);
        dropMoreLayout = (DropMoreLayout) findViewById(R.id.child_drop_more_layout);
        dropHeader = (DropHeader) findViewById(R.id.child_drop_header);
        // Ties the page look to the pull-down header: collapsed shows the status banner, expanded
        // shows the title bar, and the background fades between them.
        dropHeader.setHeaderStatusCallback(new DropHeader.HeaderStatusCallback() {
            // On collapse the title bar hides, the banner is recomputed, light mode restores the
            // translucent window and page background, and the soft keyboard is hidden if a view
            // has focus.
            @Override
            public void onReset() {
                titleBar.setVisibility(View.GONE);
                updateNetworkStatus(currentPosition);

                if (!isDarkMode()) {
                    ActivityThemeManager.getInstance().setTranslucentWindows(ChildSafeMainActivity.this, true);
                    rootLayout.setBackgroundColor(ContextCompat.getColor(ChildSafeMainActivity.this,
                        R.color.router_main_page_background));
                }
                View focusView = getCurrentFocus();
                Object objectService = ChildSafeMainActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                if (focusView != null && objectService instanceof InputMethodManager) {
                    ((InputMethodManager) objectService).hideSoftInputFromWindow(focusView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

            // On full expansion the title bar shows, the banner hides and light mode switches to
            // the dark header background.
            @Override
            public void onShown() {
                titleBar.setVisibility(View.VISIBLE);
                if (statusView != null) {
                    statusView.setVisibility(View.GONE);
                }
                if (!isDarkMode()) {
                    ActivityThemeManager.getInstance().setTranslucentWindows(ChildSafeMainActivity.this, false);
                    rootLayout.setBackgroundColor(ContextCompat.getColor(ChildSafeMainActivity.this,
                        R.color.black_header_child));
                }
            }

            // Only the alpha is scaled by the pull fraction: a header color alpha of 255 with
            // percent 0.4 gives alpha 102.
            @Override
            public void onShowing(float percent) {
                if (!isDarkMode()) {
                    rootLayout.setBackgroundColor(Color.argb((Math.round(Color.alpha(
                        ContextCompat.getColor(ChildSafeMainActivity.this, R.color.black_header_child)) * percent)),
                        Color.red(ContextCompat.getColor(ChildSafeMainActivity.this, R.color.black_header_child)),
                        Color.green(ContextCompat.getColor(ChildSafeMainActivity.this, R.color.black_header_child)),
                        Color.blue(ContextCompat.getColor(ChildSafeMainActivity.this, R.color.black_header_child))));
                }
            }
        });
        findViewById(R.id.child_device_network_status).setOnClickListener(this);
    }

    /**
     * 更新卡片信息
     *
     * @param page 更新
     * @param needRefresh 是否在这里刷新View
     */
    final void showCardAt(int page, boolean needRefresh) {
        // Position, fragment and entry are updated together; if no fragment exists at that index
        // the method returns before touching the banner or card.
        currentPosition = page;
        currentFragment = ChildAppUtil.getItemAt(cardFragments, currentPosition);
        currentEntity = ChildAppUtil.getItemAt(messageEntities, currentPosition);
        if (currentFragment == null) {
            return;
        }
        updateNetworkStatus(currentPosition);
        // The card is bound with the total number of cards, add placeholder included.
        currentFragment.bindCard(needRefresh, currentEntity, cardFragments.size(), page);
        if (dropMoreLayout != null) {
            dropMoreLayout.setScrollView(currentFragment.scrollView);
        }
    }

    /**
     * Runs the first load and two side checks: a bridged WAN connection and the router clock's
     * SNTP state.
     */
    @Override
    public void initComplete() {
        devicePager.setVisibility(View.GONE);

        // 获取上个页面传递过来的Address，来实现定位效果，如果没有skip到最中间的那个页面
        Intent intent = getIntent();
        if (intent != null) {
            String targetMac = intent.getStringExtra("device_intent_key");
            if (!TextUtils.isEmpty(targetMac)) {
                targetAddress = targetMac;
            }
        }
        // The handler must exist before loadData, which posts the retry message to it.
        handler = new MessageHandler(this);
        refreshNeeded = true;
        loadData();
        // The builder is set on the shared entity and then passed to Entity.sendRequest.
        entity.builder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity.builder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (isFinishing()) {
                    return;
                }
                // Only a successful WAN info response with connection type "Bridged" shows the
                // notice; its single button closes the notice and finishes the activity.
                if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0
                    && "Bridged".equals(((DefaultWanInfoEntityModel) baseEntityModel).getConnectionType())) {
                    View v = LayoutInflater.from(ChildSafeMainActivity.this).inflate(R.layout.dialog_common_remind_ui,
                        null);
                    v.findViewById(R.id.tv_dialog_common_cancel).setVisibility(View.GONE);
                    v.findViewById(R.id.view_dialog_common_btn_line).setVisibility(View.GONE);
                    TextView tvNoLimit = v.<TextView>findViewById(R.id.tv_dialog_common_ok);
                    TextView dialogMsg = v.<TextView>findViewById(R.id.tv_dialog_common_msg);
                    dialogMsg.setText(R.string.home_child_bridged_remind);

                    final Dialog dialog = new Dialog(ChildSafeMainActivity.this, R.style.Custom_Dialog_Style);
                    tvNoLimit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.addContentView(v, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.setContentView(v);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    Window dialogWindow = dialog.getWindow();
                    DensityUtils.setPickerDialogAttributes(dialogWindow, ChildSafeMainActivity.this);
                    dialog.show();
                }
            }
        });
        HilinkEntitySender.getInstance().sendSntpInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (isFinishing()) {
                    return;
                }
                // Only successful SNTP responses change the flag; when it turns true the banner
                // switches to the clock warning at once.
                if (baseEntityModel instanceof SntpEntityModel && baseEntityModel.errorCode == 0) {
                    if (!"Synchronized"
                        .equals(((SntpEntityModel) baseEntityModel).getStatus())) {
                        timeNotSynced = true;
                        updateNetworkStatus(currentPosition);
                    } else {
                        timeNotSynced = false;
                    }
                }
            }
        });
    }

    /**
     * Rebuilds all card fragments from messageEntities, selects the target page, then refreshes
     * the pull-down header's device list.
     */
    private void buildCards() {
        if (cardFragments == null) {
            cardFragments = new ArrayList<>(16);
        } else {
            cardFragments.clear();
        }
        for (ChildSafeMainMessageEntity item : messageEntities) {
            cardFragments.add(new ChildDeviceCardFragment());
        }

        // The index is computed from targetAddress before the pager is notified, then read back
        // from the pager.
        int index = getCurrentIndex();
        pagerAdapter.notifyDataSetChanged();
        devicePager.setCurrentItem(index);
        currentPosition = devicePager.getCurrentItem();
        currentEntity = ChildAppUtil.getItemAt(messageEntities, currentPosition);
        showCardAt(currentPosition, true);

        // When a no-network change is pending for the card just selected and that card now has
        // flag 0, a success toast shows; the pending state and target are then cleared.
        if (TextUtils.equals(targetAddress, currentEntity.getAddress()) && noNetPending) {
            if (currentEntity != null && currentEntity.getNoNetFlag() == 0) {
                ToastUtil.showShortToast(context, R.string.home_network_change_ok);
            }
            noNetPending = false;
            targetAddress = "";
        }

        DropHeader header = this.dropHeader;
        // 传排序后固定的列表
        final List<ChildSafeMainMessageEntity> deviceModes = sortedEntities;
        // A header item click collapses the header and uses the clicked position directly as the
        // pager index.
        ChildHeaderDeviceAdapter.OnDeviceClickListener listener = new ChildHeaderDeviceAdapter.OnDeviceClickListener() {
            @Override
            public void onDeviceClick(int position) {
                // 01：先隐藏下拉窗口，02进行位置的切换
                dropMoreLayout.setHeaderView();
                devicePager.setCurrentItem(position);
            }
        };
        // The header and its adapter get new lists from the sorted devices, and the adapter
        // keyword is reset to empty before it redraws.
        header.childAdapter.listener = listener;
        header.deviceModels = deviceModes;
        header.displayedModels = new ArrayList<>(header.getChildDeviceModes());
        ChildHeaderDeviceAdapter adapter = header.childAdapter;
        adapter.allEntities = header.displayedModels;
        adapter.displayEntities = new ArrayList<>(adapter.allEntities);
        adapter.keyword = "";
        header.childAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first entry whose address equals targetAddress; otherwise page 1 for lists of
     * three or more entries, else page 0.
     */
    private int getCurrentIndex() {
        if (!TextUtils.isEmpty(targetAddress)) {
            for (int i = 0; i < messageEntities.size(); i++) {
                ChildSafeMainMessageEntity item = messageEntities.get(i);
                if (item == null) {
                    continue;
                }
                if (TextUtils.equals(item.getAddress(), targetAddress)) {
                    return i;
                }
            }
        }
        // Entry counts include the add card: 2 devices plus the add card is 3 entries, so with no
        // target the pager opens on index 1, the second device.
        if (messageEntities.size() >= INT_THREE) {
            return DELAY_ONE_SECOND;
        }
        return FIRST_ITEM_INDEX;
    }

    /**
     * Scans cards with an enabled delay and positive rest time; with isPolling false it only
     * decides whether to schedule the next tick.
     */
    private void updateDelayTimers(boolean isPolling) {
        if (messageEntities == null) {
            return;
        }
        // Set before any decrement, so a card that reaches zero on this tick still schedules one
        // more tick, which then finds nothing left.
        boolean hasDelay = false;
        for (int i = 0; i < messageEntities.size(); i++) {
            ChildSafeMainMessageEntity message = messageEntities.get(i);
            if (message == null) {
                continue;
            }
            DelayTimeModel delay = message.getDelayNet();
            if (delay == null) {
                continue;
            }
            if (delay.getEnable() != 1) {
                continue;
            }
            int restTime = delay.getRestTime();
            if (restTime <= 0) {
                continue;
            }
            hasDelay = true;
            if (!isPolling) {
                continue;
            }
            // Rest time drops by 60 and stops at zero: 150 becomes 90, 45 becomes 0.
            restTime = restTime - DELAY_SIXTY_SECONDS > 0 ? restTime - DELAY_SIXTY_SECONDS : 0;
            delay.setRestTime(restTime);
            message.setDelayNet(delay);
            // A non-current card that just reached zero has its deny flag cleared and
            // getOpenCustomStatus(0) called on its entry.
            if (i != currentPosition && restTime == 0) {
                message.setDenyNet(0);
                message.getOpenCustomStatus(0);
            }
            // For the current card, remaining values under 60 are shown as 0: a stored 105 becomes
            // 45 and is shown as 0, which also triggers the tip refresh below.
            if (i == currentPosition && currentFragment != null) {
                if (restTime < DELAY_SIXTY_SECONDS) {
                    restTime = 0;
                }
                currentFragment.updateNetworkDelay(true, restTime, true);
            }
            if (i == currentPosition && restTime == 0 && currentFragment != null) {
                currentFragment.refreshNoNetTip();
            }
        }
        // Any earlier tick is removed first, so calls from loads and from the tick itself never
        // leave two countdown messages pending.
        if (hasDelay) {
            handler.removeMessages(MESSAGE_DELAY_REQUEST);
            handler.sendEmptyMessageDelayed(MESSAGE_DELAY_REQUEST, DELAY_UPDATE_INTERVAL);
        }
    }

    /**
     * Sends one summary request and, while a refresh is still wanted, posts a rerun 3000 ms later;
     * reruns keep sending requests until a response clears refreshNeeded.
     */
    private void loadData() {
        if (!refreshNeeded) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getData isRefreshNew false"));
            return;
        }
        showLoadingDialog();
        HilinkEntitySender.getInstance().sendChildSafeMainMessage(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A response for a finishing activity is ignored entirely.
                if (isFinishing()) {
                    return;
                }
                if (baseEntityModel instanceof ChildSafeMainAllDataEntity && baseEntityModel.errorCode == 0) {
                    dismissLoadingDialog();
                    retryCount = 0;
                    // When a refresh was already completed, a later success response is dropped
                    // after closing the loading dialog.
                    if (!refreshNeeded) {
                        return;
                    }
                    ChildSafeMainAllDataEntity entity = ((ChildSafeMainAllDataEntity) baseEntityModel);
                    // An empty or null device list leads to ChildGuideActivity, and this activity
                    // finishes.
                    messageEntities = entity.getChildMessages();
                    if (messageEntities != null && messageEntities.size() > 0) {
                        devicePager.setVisibility(View.VISIBLE);
                        // The pull guide appears only the first time data arrives, because its
                        // preference is cleared at once. While it is showing, onCardSelected holds
                        // back the card guides, and confirming it retries them.
                        if (SharedPreferencesUtil.getBooleanSharedPre(ChildSafeMainActivity.this,
                            "ChildSafeNetworkMainActivitychild_pull_guide", true)) {
                            pullGuideShowing = true;
                            SharedPreferencesUtil.setBooleanSharedPre(context,
                                "ChildSafeNetworkMainActivitychild_pull_guide", false);
                            ChildDialogs.OnConfirmListener listener = new ChildDialogs.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    pullGuideShowing = false;
                                    onCardSelected(currentPosition);
                                }
                            };
                            if (!isFinishing()) {
                                final Dialog dialog = new Dialog(ChildSafeMainActivity.this,
                                    R.style.Custom_Guide_Dialog_Style);
                                View v = LayoutInflater.from(ChildSafeMainActivity.this)
                                    .inflate(R.layout.child_dialog_pull_guide, null);
                                View btn = v.findViewById(R.id.child_guide_btn_confirm);
                                btn.setOnClickListener(new DismissCallbackListener(dialog, listener));
                                dialog.addContentView(v, new WindowManager.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                dialog.setContentView(v);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                Window dialogWindow = dialog.getWindow();
                                DensityUtils.setPickerDialogAttributes(dialogWindow, ChildSafeMainActivity.this);
                                dialog.show();
                            }
                        }
                        // Delay detection runs before sorting; without polling it changes no data,
                        // so the reorder does not matter.
                        updateDelayTimers(false);
                        // Sorting before the copy and before the placeholder is added keeps the
                        // add card last and out of the header list.
                        Collections.sort(messageEntities);
                        sortedEntities = new ArrayList<>(messageEntities);
                        // With 16 devices no add card is appended, so the last card is a device
                        // card.
                        if (messageEntities.size() < MAX_DEVICE_NUM) {
                            ChildSafeMainMessageEntity add = new ChildSafeMainMessageEntity();
                            add.setAdd(true);
                            messageEntities.add(add);
                        }
                        buildCards();
                    } else {
                        targetAddress = "";
                        Intent intent = new Intent(ChildSafeMainActivity.this, ChildGuideActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    // Cleared after either branch, so the pending retry message finds no refresh
                    // wanted and only logs.
                    refreshNeeded = false;
                } else {
                    // Failures are counted even when no refresh is wanted; reruns come from the
                    // message already posted after each send.
                    retryCount++;
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getData failed:", retryCount));
                    if (!refreshNeeded) {
                        return;
                    }
                    // Failures one to four keep waiting for the next scheduled rerun; the fifth
                    // gives up, resets the counter, hides the pager and shows an error toast.
                    if (retryCount < RETRY_MAX_COUNT) {
                        return;
                    }
                    refreshNeeded = false;
                    targetAddress = "";
                    retryCount = 0;
                    dismissLoadingDialog();
                    devicePager.setVisibility(View.GONE);
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getData get fail"));
                    ToastUtil.showLongToast(ChildSafeMainActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                }
            }
        });
        // The response may already have cleared the flag; otherwise a rerun is scheduled while the
        // request is still in flight.
        if (refreshNeeded) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getData retry:", retryCount));
            handler.sendEmptyMessageDelayed(MESSAGE_UPDATE_REQUEST, DELAY_UPDATE_INTERVAL / 20);
        }
    }

    /**
     * Closes the add popup, then refuses with a toast once 16 real devices exist; the add card is
     * not counted.
     */
    private void openDeviceSelect(boolean isAdd) {
        if (addMenu != null && addMenu.popupWindow != null) {
            addMenu.popupWindow.dismiss();
        }
        int selfNum = getDeviceCount();
        if (selfNum >= MAX_DEVICE_NUM) {
            ToastUtil.showShortToast(context, getString(R.string.home_child_max_device_msg));
            return;
        }
        Intent intent = new Intent(this, ChildDeviceSelectActivity.class);
        // isAdd is passed as the status extra, true from the safe-mode switch and false from the
        // popup's add button.
        intent.putExtra("rulesCount", selfNum);
        intent.putExtra("status_intent_key", isAdd);
        startActivityForResult(intent, REQUEST_CODE_EXPAND);
    }

    final void updateNetworkStatus(int position) {
        // The clock warning takes priority and is shown for any position, even when no card is
        // selected.
        if (timeNotSynced) {
            showOfflineStatus();
            return;
        }
        if (currentEntity == null) {
            return;
        }
        // Only the selected card may change the banner.
        if (currentPosition != position) {
            return;
        }

        // A banner shows only when a no-network reason exists and neither the deny flag nor the
        // custom status flag equals 1.
        int noNetFlag = currentEntity.getNoNetFlag();
        boolean denyNet = currentEntity.getDenyNet() == DELAY_ONE_SECOND;
        boolean customStatus = currentEntity.getCustomStatus() == DELAY_ONE_SECOND;
        if (noNetFlag > 0 && !denyNet && !customStatus) {
            String statusText;
            if (noNetFlag == MESSAGE_NOT_COMPLETE) {
                statusText = getString(R.string.home_forbid_net_open);
            } else if (noNetFlag == MESSAGE_OVER_USAGE) {
                statusText = getString(R.string.home_time_used_over);
            } else if (noNetFlag == MESSAGE_NOT_IN_TIME) {
                statusText = getString(R.string.home_not_incloud_time);
            } else {
                // A positive flag other than 1, 2 or 3 gives an empty reason that is still
                // inserted into the format string.
                statusText = "";
            }
            statusIcon.setImageResource(R.drawable.ic_yijianduanwang3);
            // The reason text is placed into the common "not allowed" template using the root
            // locale.
            statusText = String.format(Locale.ROOT, getString(R.string.home_not_allow_network), statusText);
            this.statusText.setText(statusText);
            this.statusText.setTextColor(ContextCompat.getColor(context, R.color.home_color_fffa2a2d));
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the banner with the offline icon and the time-sync reminder in the warning color.
     */
    private void showOfflineStatus() {
        statusIcon.setImageResource(R.drawable.device_offline_img);
        statusText.setText(R.string.router_system_time_sync_remind);
        statusText.setTextColor(ContextCompat.getColor(context, R.color.home_color_fffa2a2d));
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Real device count: a trailing add placeholder is not counted, so 4 entries ending with it
     * give 3, and 16 devices with no placeholder give 16.
     */
    private int getDeviceCount() {
        int selfNum = 0;
        if (messageEntities != null && !messageEntities.isEmpty()) {
            selfNum = messageEntities.size();
            ChildSafeMainMessageEntity lastSafe = messageEntities.get(selfNum - 1);
            if (lastSafe != null && lastSafe.isAdd()) {
                selfNum--;
            }
        }
        return selfNum;
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * 消息机制
     */
    static final class MessageHandler extends WeakActivityHandler {
        private MessageHandler(ChildSafeMainActivity activity) {
            super(activity);
        }

        /**
         * Receives the activity from WeakActivityHandler as an Object, drops the message when it
         * is null or finishing, and otherwise dispatches the delay tick or the load rerun.
         */
        @Override
        public void handleMessage(Object object, Message msg) {
            ChildSafeMainActivity activity = (ChildSafeMainActivity) object;
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("ChildNetWorkMainActivity: msg.what = ", String.valueOf(msg.what)));
            if (activity == null || activity.isFinishing()) {
                FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("ChildNetWorkMainActivity: return with null object"));
                return;
            }
            switch (msg.what) {
                case MESSAGE_DELAY_REQUEST:
                    activity.updateDelayTimers(true);
                    break;
                case MESSAGE_UPDATE_REQUEST:
                    activity.loadData();
                    break;
                default:
                    break;
            }
        }
    }
}
