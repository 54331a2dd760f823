/*
 * Runs a settings screen for the TGP game package feature: a switch that sends the upload setting
 * to the device, a list of the games the device reports, and warnings when USB storage is missing
 * or too small for a pending update. Each refresh is a chain of asynchronous requests: USB info
 * first, then either the switch status followed by the game list, or the game list alone, chosen
 * from isLoop and tgpSwitchClosed. Every game-list reply posts refreshRunnable on mHandler after
 * 3000 ms, so polling repeats until the switch reads off, delete mode starts or the activity is
 * destroyed. All requests share entity.requestBuilder, set right before each call.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DeviceState;
import cafebabe.FileLogger;
import cafebabe.ImageLoader3;
import cafebabe.Logger;
import cafebabe.ResponseCallback3;
import cafebabe.StringUtils3;
import cafebabe.DeviceSupportUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.UsbDeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.tgpgame.TgpGameInfoStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.tgpgame.TgpGameSwitchStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TgpGameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TgpGameInfoEntityModel.InnerTgpGameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TgpGameSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UsbDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UsbDeviceEntityModel.UsbDeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Serves as the game list's row source through the UiAdapterInterface methods getCount, getItem,
 * getItemId and getView, and as the list's long-press listener, which is how delete mode is
 * entered. Screen state lives in fields so the nested response callbacks can read and update it
 * between requests.
 */
public class TgpGameInfoActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface,
        AdapterView.OnItemLongClickListener {
    private static final String TAG = "TgpGameInfoActivity";

    /**
     * 关闭dialog监听类
     */
    static DialogInterface.OnClickListener dismissDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Dismissing can throw IllegalArgumentException or WindowManager.BadTokenException
            // when the dialog's window is no longer attached; both are caught and only logged, so
            // a tap on a dialog of a closing screen does not crash it. Because this listener only
            // dismisses, gameInfoModel keeps the chosen game id until the next delete tap or long
            // press clears it.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.log(5, TAG, FileLogger.joinArgs("IllegalArgumentException"));
            } catch (WindowManager.BadTokenException badTokenException) {
                FileLogger.log(5, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
            }
        }
    };
    static DialogInterface.OnKeyListener keyDismissListener = new DialogInterface.OnKeyListener() {
        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Acts only when the back key is released, so one press dismisses once rather than
            // reacting to both the down and the up event; every other key passes through
            // untouched.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    FileLogger.log(5, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException badTokenException) {
                    FileLogger.log(5, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }
            // Returning false leaves the key event unconsumed even after dismissing, so the
            // dialog's default key handling still gets to see it.
            return false;
        }
    };

    /**
     * Set to this activity in initView; the nested callbacks use it for strings and toasts, so it
     * has to be assigned before any request is sent.
     */
    Context context;

    /**
     * 实体类
     */
    Entity entity = null;

    /**
     * 自定义标题
     */
    private CustomTitle customTitle = null;

    /**
     * Latest game list from the device. Each successful game-info reply replaces it wholesale, and
     * the adapter methods read it directly. It is null until the first reply, which getCount and
     * getItemId treat as zero rows.
     */
    List<InnerTgpGameInfoEntityModel> gameInfoList = null;

    /**
     * Size of gameInfoList after the last successful reply; zero swaps the list view for the
     * noModelLayout placeholder.
     */
    int gameCount = 0;

    /**
     * TGP游戏包开关
     */
    SlipButtonView tgpSwitch;

    /**
     * 游戏列表提示
     */
    LinearLayout gameListTipLayout;

    /**
     * 游戏列表
     */
    LinearLayout gameListLayout;

    /**
     * 无识别模块
     */
    RelativeLayout noModelLayout;

    /**
     * 是否删除
     */
    private boolean deleteMode = false;

    /**
     * 点击时间
     */
    long clickTime = 0;

    /**
     * 删除游戏,请求参数
     */
    TgpGameInfoEntityModel gameInfoModel = new TgpGameInfoEntityModel();

    /**
     * USB不可读提示
     */
    LinearLayout sdUnavailableLayout;

    /**
     * Text inside sdUnavailableLayout; holds either the no-USB retry message or the no-space
     * message, whichever state was detected last.
     */
    TextView sdUnavailableText;

    /**
     * 游戏列表适配器
     */
    ListViewAdapter listAdapter;

    /**
     * 游戏列表
     */
    ListView gameListView;

    /**
     * 是否处于轮询刷新
     */
    boolean isLoop = false;

    /**
     * 图片加载
     */
    private ImageLoader3 imageLoader;

    /**
     * Last upload-switch value the device reported, where 1 means on. When a toggle is refused or
     * its POST fails, the switch is set back to match this value instead of staying where the user
     * moved it.
     */
    int tgpLoadUpEnable = 0;

    /**
     * 是否首次查询开关状态
     */
    boolean isFirst = true;

    /**
     * usb剩余空间
     */
    double availableSize = 0;

    /**
     * 游戏包开关是否关闭
     */
    boolean tgpSwitchClosed = false;

    /**
     * 是否没有usb设备
     */
    boolean noUsbDevice = false;

    /**
     * Binds the layout's views, makes this activity the list's row source and long-press listener,
     * and installs the switch handler that sends the upload setting. No request is made here; the
     * first load starts in initComplete.
     */
    @Override
    public void initView() {
        setContentView(R.layout.tgp_game_info_setting_layout);
        entity = Entity.getInstance();
        context = this;

        // 自定义标题
        customTitle = findViewById(R.id.custom_title_tgp_game);
        customTitle.setMenuBtnVisible(true);

        // USB不可读提示
        sdUnavailableLayout = findViewById(R.id.sd_unavailability_layout);
        sdUnavailableText = findViewById(R.id.sd_unavailability_tv);

        // TGP游戏包开关
        tgpSwitch = findViewById(R.id.tgp_game_btn);

        // 游戏列表提示
        gameListTipLayout = findViewById(R.id.tgp_game_list_tip_layout);

        // 游戏列表
        gameListLayout = findViewById(R.id.tgp_game_list_layout);

        // 无识别模块
        noModelLayout = findViewById(R.id.tgp_game_no_model_layout);

        // 游戏列表
        gameListView = findViewById(R.id.tgp_game_list);

        // Passing this ties the rows to the UiAdapterInterface methods further down, which read
        // gameInfoList; every list update below ends with notifyDataSetChanged so the rows are
        // redrawn from it.
        listAdapter = new ListViewAdapter(this);
        gameListView.setAdapter(listAdapter);
        gameListView.setOnItemLongClickListener(this);
        // refreshRunnable stops as soon as it finds this flag set, which onDestroy does; starting
        // false lets polling run.
        destroyed = false;
        // Runs on every toggle. The chain is: debounce, check that the device allows the feature,
        // POST the new upload flag, then refresh through either a fresh switch-status query
        // (turned off) or fetchUsbDeviceInfo (turned on). The waiting dialog shown before the
        // first request is closed in each reply path.
        tgpSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(final boolean checkState) {
                Logger.info(TAG,
                    "---checkState:" + checkState + "-----currentTimeMillis:"
                        + clickTime + "System.currentTimeMillis() - clickTime:"
                        + (System.currentTimeMillis() - clickTime));
                // Toggles within 600 ms of the last accepted tap are dropped without sending and
                // without moving the switch back; clickTime is shared with the delete icon, so a
                // recent delete tap counts too. Example: clickTime 10000, now 10450, difference
                // 450 < 600, so this toggle returns here.
                if (System.currentTimeMillis() - clickTime < 600) {
                    Logger.info(TAG, "return");
                    return;
                }

                clickTime = System.currentTimeMillis();
                // The feature flag is always sent as 1; only the upload flag follows the switch, 1
                // when checked and 0 when unchecked. The model is final so the POST inside the
                // nested callback can use it.
                final TgpGameSwitchEntityModel gameSwitchModel = new TgpGameSwitchEntityModel();
                gameSwitchModel.setTgpEnable(1);
                if (checkState) {
                    gameSwitchModel.setTgpLoadUpEnable(1);
                } else {
                    gameSwitchModel.setTgpLoadUpEnable(0);
                }
                showWaitingDialogBase(context.getString(R.string.IDS_plugin_settings_wifi_save_configure));

                // 先查询开关状态,游戏包功能不可用时不下发设置
                entity.requestBuilder = new TgpGameSwitchStatusBuilder();
                // Reads the switch status before changing anything. Only a clean reply that is a
                // TgpGameSwitchEntityModel with tgpEnable 0 blocks the change; a null reply, a
                // nonzero error code or another model type all fall through to the POST below.
                Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                    @Override
                    public final void onResponse(final BaseEntityModel baseResult) {
                        if (baseResult != null
                            && baseResult.errorCode == 0 && baseResult instanceof TgpGameSwitchEntityModel
                            && ((TgpGameSwitchEntityModel) baseResult).getTgpEnable() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissWaitingDialogBase();
                                    // The toggle was not applied, so the switch is put back to the
                                    // last device-reported value before the toast explains that
                                    // the package switch is unavailable.
                                    if (tgpLoadUpEnable == 1) {
                                        tgpSwitch.setChecked(true);
                                    } else {
                                        tgpSwitch.setChecked(false);
                                    }
                                    ToastUtil.showShortToast(context,
                                        context.getString(R.string.IDS_plugin_qos_game_package_switch_unable));
                                }
                            });
                        } else {
                            // Building with the model makes this request carry the new flags; the
                            // no-argument builder is the one used for every status read.
                            entity.requestBuilder = new TgpGameSwitchStatusBuilder(gameSwitchModel);
                            Entity.requestPost(entity.requestBuilder, new ResponseCallback3() {
                                @Override
                                public void onResponse(final BaseEntityModel switchResult) {
                                    // Closed before the result is examined, so the waiting dialog
                                    // goes away whether the POST succeeded or not.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissWaitingDialogBase();
                                        }
                                    });
                                    if (switchResult != null && switchResult.errorCode == 0) {
                                        // Clears the missing-USB state and hides its warning; the
                                        // next USB query decides again whether to show it.
                                        noUsbDevice = false;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sdUnavailableLayout.setVisibility(View.GONE);
                                            }
                                        });
                                        // With isLoop false the next refresh reads the switch
                                        // status before the game list, so the screen picks up the
                                        // new switch value first.
                                        isLoop = false;
                                        if (!checkState) {
                                            // Turning off: tgpSwitchClosed makes every later
                                            // refresh read the switch first, and the pending
                                            // refresh is cancelled so that only the reply to the
                                            // query below decides whether polling resumes.
                                            tgpSwitchClosed = true;
                                            mHandler.removeCallbacks(refreshRunnable);
                                            FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameSwitch()--"));
                                            entity.requestBuilder = new TgpGameSwitchStatusBuilder();
                                            // Polling comes back only if this reply still reports
                                            // the upload switch on, because only the game-list
                                            // reply further in posts refreshRunnable; an off reply
                                            // hides the list and posts nothing.
                                            Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                                                @Override
                                                public void onResponse(final BaseEntityModel gameSwitch) {
                                                    if (gameSwitch != null
                                                        && gameSwitch.errorCode == 0 && gameSwitch instanceof TgpGameSwitchEntityModel) {
                                                        TgpGameSwitchEntityModel model = (TgpGameSwitchEntityModel) gameSwitch;
                                                        // Stored so a later refused or failed toggle can
                                                        // restore the switch to this value.
                                                        tgpLoadUpEnable = model.getTgpLoadUpEnable();
                                                        if (model.getTgpLoadUpEnable() == 1) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    tgpSwitch.setChecked(true);
                                                                    gameListTipLayout.setVisibility(View.VISIBLE);
                                                                    gameListLayout.setVisibility(View.VISIBLE);
                                                                }
                                                            });
                                                            FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameInfoStatus()--"));
                                                            // A missing USB device is flagged before the game
                                                            // list is fetched; with noUsbDevice set, the space
                                                            // check further down is skipped, so this retry
                                                            // message stays up.
                                                            if (noUsbDevice) {
                                                                sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                                sdUnavailableText.setText(context.getString(R.string.IDS_plugin_qos_game_no_usb_retry));
                                                            }
                                                            entity.requestBuilder = new TgpGameInfoStatusBuilder();
                                                            Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                                                                @Override
                                                                public void onResponse(final BaseEntityModel gameInfoResult) {
                                                                    if (gameInfoResult != null
                                                                        && gameInfoResult.errorCode == 0
                                                                        && gameInfoResult instanceof TgpGameInfoEntityModel) {
                                                                        TgpGameInfoEntityModel gameInfoModel = (TgpGameInfoEntityModel) gameInfoResult;
                                                                        // Replaces the whole list the adapter reads. A
                                                                        // successful reply with a null list leaves
                                                                        // gameInfoList null and skips every UI update below
                                                                        // except closing the dialogs.
                                                                        gameInfoList = gameInfoModel.getTgpGameInfoList();
                                                                        if (gameInfoList != null) {
                                                                            gameCount = gameInfoList.size();
                                                                            int mGamePackageSize = 0;
                                                                            // Picks the one package size that has to fit on USB.
                                                                            // Items with no new version or a zero size are
                                                                            // logged and skipped; the first item with a new
                                                                            // version and nonzero size decides: updateState 0
                                                                            // takes its size, updateState 1 ends the loop with
                                                                            // 0, any other state is skipped. Example: [no
                                                                            // update], [v2, 500, state 1], [v3, 800, state 0]
                                                                            // stops at the second item with 0; with the last two
                                                                            // swapped it takes 800.
                                                                            for (InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel : gameInfoList) {
                                                                                if ("".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                                                    || innerTgpGameInfoEntityModel.getPackageSize() == 0
                                                                                    || innerTgpGameInfoEntityModel.getUpdateState() != 1) {
                                                                                    if (!"".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                                                        && innerTgpGameInfoEntityModel.getPackageSize() != 0
                                                                                        && innerTgpGameInfoEntityModel.getUpdateState() == 0) {
                                                                                        mGamePackageSize =
                                                                                            innerTgpGameInfoEntityModel.getPackageSize();
                                                                                        break;
                                                                                    } else {
                                                                                        FileLogger.log(4, TAG,
                                                                                            Logger.joinArgs("getTgpGameInfoStatus else"));
                                                                                    }
                                                                                } else {
                                                                                    break;
                                                                                }
                                                                            }

                                                                            Logger.info(TAG, "availableSize -->" + availableSize
                                                                                    + "--mGamePackageSize-->" + mGamePackageSize);
                                                                            // The space check needs a known USB device; without
                                                                            // one the retry text set earlier is left in place.
                                                                            if (!noUsbDevice) {
                                                                                final int packageSize = mGamePackageSize;
                                                                                runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        // Shows the no-space warning when the chosen size is
                                                                                        // nonzero and larger than availableSize, otherwise
                                                                                        // hides the layout. Example: packageSize 30000000
                                                                                        // against availableSize 20447232 shows it; a size of
                                                                                        // 0 always hides it, whatever space is left.
                                                                                        if (packageSize != 0
                                                                                            && packageSize > availableSize) {
                                                                                            sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                                                            sdUnavailableText.setText(context.getString(
                                                                                                    R.string.IDS_plugin_qos_game_usb_no_space));
                                                                                        } else {
                                                                                            sdUnavailableLayout.setVisibility(View.GONE);
                                                                                        }
                                                                                    }
                                                                                });
                                                                            }

                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    // An empty list shows the noModelLayout placeholder
                                                                                    // in place of the list view; any games swap them
                                                                                    // back.
                                                                                    if (gameCount == 0) {
                                                                                        noModelLayout.setVisibility(View.VISIBLE);
                                                                                        gameListView.setVisibility(View.GONE);
                                                                                    } else {
                                                                                        noModelLayout.setVisibility(View.GONE);
                                                                                        gameListView.setVisibility(View.VISIBLE);
                                                                                    }

                                                                                    listAdapter.notifyDataSetChanged();
                                                                                }
                                                                            });
                                                                        }
                                                                    }

                                                                    // Runs after every game-list reply, successful or
                                                                    // not, and closes both the loading dialog and the
                                                                    // waiting dialog, since either one may have started
                                                                    // this chain.
                                                                    runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            dismissLoadingDialog();
                                                                            dismissWaitingDialogBase();
                                                                        }
                                                                    });

                                                                    // Posted whatever the reply was, so a failing
                                                                    // game-list request still polls again every 3000 ms.
                                                                    mHandler.postDelayed(refreshRunnable, 3000);
                                                                }
                                                            });
                                                        } else {
                                                            // The device reports the upload switch off: pending
                                                            // refreshes are cancelled, the list sections hidden
                                                            // and the switch unchecked; no refresh is posted
                                                            // from this path.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    dismissLoadingDialog();
                                                                    dismissWaitingDialogBase();
                                                                    mHandler.removeCallbacks(refreshRunnable);
                                                                    gameListTipLayout.setVisibility(View.GONE);
                                                                    gameListLayout.setVisibility(View.GONE);
                                                                    tgpSwitch.setChecked(false);
                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dismissLoadingDialog();
                                                                dismissWaitingDialogBase();
                                                                // Only a failure on the first switch-status reply
                                                                // disables the switch and shows the error toast;
                                                                // later failures just close the dialogs and leave
                                                                // the screen as it was.
                                                                if (isFirst) {
                                                                    tgpSwitch.setEnabled(false);
                                                                    showObtainFailedToast(gameSwitch, R.string.IDS_plugin_appmng_info_erro_1);
                                                                }
                                                            }
                                                        });
                                                    }

                                                    // Cleared after any switch-status reply, good or
                                                    // bad, so the disable-on-failure rule covers the
                                                    // very first reply only.
                                                    isFirst = false;
                                                }
                                            });
                                        } else {
                                            // Turning on: tgpSwitchClosed is cleared and
                                            // fetchUsbDeviceInfo reloads; since isLoop was just
                                            // set false it reads the switch status before the game
                                            // list, and polling resumes from the game-list reply.
                                            tgpSwitchClosed = false;
                                            fetchUsbDeviceInfo();
                                        }
                                    } else {
                                        // The POST failed: the switch returns to the last
                                        // device-reported value, fetchUsbDeviceInfo reloads the
                                        // screen and a failure toast follows. isLoop and
                                        // tgpSwitchClosed are left as they were, so the reload
                                        // takes the same branch polling would.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (tgpLoadUpEnable == 1) {
                                                    tgpSwitch.setChecked(true);
                                                } else {
                                                    tgpSwitch.setChecked(false);
                                                }
                                            }
                                        });
                                        fetchUsbDeviceInfo();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(context,
                                                    getResources().getString(R.string.IDS_common_failed));
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });

        imageLoader = ImageLoader3.getInstance();
    }

    @Override
    public void initComplete() {
        // Starts the first load once the view is ready: shows the loading dialog, requests USB
        // info, then branches on isLoop and tgpSwitchClosed. On this first call isLoop is false,
        // so the switch status is read before the game list.
        showLoadingDialog();
        entity.requestBuilder = new UsbDeviceInfoBuilder();
        Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseResult) {
                // A null reply, an error code or another model type all count as no USB device.
                if (baseResult != null
                    && baseResult.errorCode == 0 && baseResult instanceof UsbDeviceEntityModel) {
                    UsbDeviceEntityModel model = (UsbDeviceEntityModel) baseResult;
                    List<UsbDeviceInfo> usbList = model.getUsbList();
                    // An absent or empty USB list also means no device; availableSize is then left
                    // unchanged.
                    if (usbList == null || usbList.size() <= 0) {
                        noUsbDevice = true;
                    } else {
                        String capacity = "";
                        String usedSpace = "";
                        // With several devices only the last one's capacity and used space survive
                        // the loop. A null entry returns from the whole callback, so no status
                        // query follows and no refresh is posted from this reply.
                        for (UsbDeviceInfo info : usbList) {
                            if (info == null) {
                                return;
                            }
                            usedSpace = info.getUsedSpace();
                            capacity = info.getCapacity();
                        }

                        // availableSize is (capacity − used) × 1024 × 1024. Example: capacity "32"
                        // and used "12.5" give 19.5 × 1048576 = 20447232. If either string is
                        // empty, availableSize keeps its previous value, which starts at 0, so
                        // while it is still 0 any nonzero package size counts as not fitting.
                        if (!TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(usedSpace)) {
                            double total = StringUtils3.parseDoubleOr(capacity, 0);
                            double used = StringUtils3.parseDoubleOr(usedSpace, 0);

                            availableSize = (total - used) * 1024 * 1024;
                            Logger.info("Test ", "mAvailableSize1:" + availableSize);
                        }
                        // Set false even when the size strings were empty, so a device without
                        // size data still counts as present.
                        noUsbDevice = false;
                    }
                } else {
                    noUsbDevice = true;
                }

                Logger.info(TAG,
                    "--isLoop-->" + isLoop + "--isNoUsbDevice-->" + noUsbDevice + "--tgpSwitchIsClose-->"
                        + tgpSwitchClosed);
                // A first load (isLoop false) or a switch turned off through the handler reads the
                // switch status before the game list; otherwise the game list is fetched directly.
                // refreshRunnable and fetchUsbDeviceInfo make the same choice with the condition
                // written the other way round.
                if (!isLoop || tgpSwitchClosed) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameSwitch()--"));
                    entity.requestBuilder = new TgpGameSwitchStatusBuilder();
                    Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                        @Override
                        public void onResponse(final BaseEntityModel gameSwitch) {
                            // Any failed or unexpected switch-status reply goes to the last else,
                            // which only acts on the very first reply.
                            if (gameSwitch != null
                                && gameSwitch.errorCode == 0 && gameSwitch instanceof TgpGameSwitchEntityModel) {
                                TgpGameSwitchEntityModel model = (TgpGameSwitchEntityModel) gameSwitch;
                                tgpLoadUpEnable = model.getTgpLoadUpEnable();
                                // Only the value 1 counts as on; any other value takes the branch
                                // that hides the list and stops polling.
                                if (model.getTgpLoadUpEnable() == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tgpSwitch.setChecked(true);
                                            gameListTipLayout.setVisibility(View.VISIBLE);
                                            gameListLayout.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameInfoStatus()--"));
                                    // Runs before the game list is requested, so the retry message
                                    // appears even if that request then fails.
                                    if (noUsbDevice) {
                                        sdUnavailableLayout.setVisibility(View.VISIBLE);
                                        sdUnavailableText.setText(context.getString(R.string.IDS_plugin_qos_game_no_usb_retry));
                                    }
                                    entity.requestBuilder = new TgpGameInfoStatusBuilder();
                                    Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                                        @Override
                                        public void onResponse(final BaseEntityModel gameInfoResult) {
                                            if (gameInfoResult != null
                                                && gameInfoResult.errorCode == 0
                                                && gameInfoResult instanceof TgpGameInfoEntityModel) {
                                                TgpGameInfoEntityModel gameInfoModel = (TgpGameInfoEntityModel) gameInfoResult;
                                                // The adapter sees the new list only once
                                                // notifyDataSetChanged runs on the UI thread further
                                                // down.
                                                gameInfoList = gameInfoModel.getTgpGameInfoList();
                                                if (gameInfoList != null) {
                                                    gameCount = gameInfoList.size();
                                                    int mGamePackageSize = 0;
                                                    // Same first-pending-update selection as in the
                                                    // switch handler. Example: [v1.2, size 0, state 0]
                                                    // is skipped because its size is 0; [v1.3, size
                                                    // 4096, state 0] then sets the size to 4096 and ends
                                                    // the loop.
                                                    for (InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel : gameInfoList) {
                                                        if ("".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                            || innerTgpGameInfoEntityModel.getPackageSize() == 0
                                                            || innerTgpGameInfoEntityModel.getUpdateState() != 1) {
                                                            if (!"".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                                && innerTgpGameInfoEntityModel.getPackageSize() != 0
                                                                && innerTgpGameInfoEntityModel.getUpdateState() == 0) {
                                                                mGamePackageSize =
                                                                    innerTgpGameInfoEntityModel.getPackageSize();
                                                                break;
                                                            } else {
                                                                FileLogger.log(4, TAG,
                                                                    Logger.joinArgs("getTgpGameInfoStatus else"));
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                    }

                                                    Logger.info(TAG, "availableSize -->" + availableSize
                                                            + "--mGamePackageSize-->" + mGamePackageSize);

                                                    if (!noUsbDevice) {
                                                        final int packageSize = mGamePackageSize;
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Example: packageSize 4096 against availableSize
                                                                // 20447232 fits, so the warning is hidden.
                                                                if (packageSize != 0
                                                                    && packageSize > availableSize) {
                                                                    sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                                    sdUnavailableText.setText(context.getString(
                                                                            R.string.IDS_plugin_qos_game_usb_no_space));
                                                                } else {
                                                                    sdUnavailableLayout.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        });
                                                    }

                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Visibility is chosen from gameCount, which was set
                                                            // from this same reply before the UI task was
                                                            // queued.
                                                            if (gameCount == 0) {
                                                                noModelLayout.setVisibility(View.VISIBLE);
                                                                gameListView.setVisibility(View.GONE);
                                                            } else {
                                                                noModelLayout.setVisibility(View.GONE);
                                                                gameListView.setVisibility(View.VISIBLE);
                                                            }

                                                            listAdapter.notifyDataSetChanged();
                                                        }
                                                    });
                                                }
                                            }

                                            // Closes whichever dialog started the chain; calling
                                            // both is harmless when only one is showing.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissLoadingDialog();
                                                    dismissWaitingDialogBase();
                                                }
                                            });
                                            // Reposted after every game-list reply; this is what
                                            // starts the polling loop on the first load.
                                            mHandler.postDelayed(refreshRunnable, 3000);
                                        }
                                    });
                                } else {
                                    // Upload switch off on the first load: list sections hidden,
                                    // switch unchecked, and no refresh scheduled, so the screen
                                    // stays idle until the user turns the switch on.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoadingDialog();
                                            dismissWaitingDialogBase();
                                            mHandler.removeCallbacks(refreshRunnable);
                                            gameListTipLayout.setVisibility(View.GONE);
                                            gameListLayout.setVisibility(View.GONE);
                                            tgpSwitch.setChecked(false);
                                        }
                                    });
                                }
                            } else {
                                // First-load failure of the switch read disables the switch, since
                                // its state is unknown, and shows the obtain-failed toast.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                        dismissWaitingDialogBase();
                                        if (isFirst) {
                                            tgpSwitch.setEnabled(false);
                                            showObtainFailedToast(gameSwitch, R.string.IDS_plugin_appmng_info_erro_1);
                                        }
                                    }
                                });
                            }
                            
                            // From here on later switch-status failures no longer disable the
                            // switch.
                            isFirst = false;
                        }
                    });

                } else {
                    // Reached when polling has already set isLoop and the switch was not turned
                    // off through the handler, so the switch read is skipped.
                    FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameInfoStatus()--"));
                    if (noUsbDevice) {
                        sdUnavailableLayout.setVisibility(View.VISIBLE);
                        sdUnavailableText.setText(context.getString(R.string.IDS_plugin_qos_game_no_usb_retry));
                    }
                    entity.requestBuilder = new TgpGameInfoStatusBuilder();
                    Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                        @Override
                        public void onResponse(final BaseEntityModel gameInfoResult) {
                            if (gameInfoResult != null
                                && gameInfoResult.errorCode == 0
                                && gameInfoResult instanceof TgpGameInfoEntityModel) {
                                TgpGameInfoEntityModel gameInfoModel = (TgpGameInfoEntityModel) gameInfoResult;
                                gameInfoList = gameInfoModel.getTgpGameInfoList();
                                if (gameInfoList != null) {
                                    gameCount = gameInfoList.size();
                                    int mGamePackageSize = 0;
                                    // Same selection rule. Example: if every item with an update
                                    // has updateState 2, all are skipped, the size stays 0 and the
                                    // no-space warning is hidden.
                                    for (InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel : gameInfoList) {
                                        if ("".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                            || innerTgpGameInfoEntityModel.getPackageSize() == 0
                                            || innerTgpGameInfoEntityModel.getUpdateState() != 1) {
                                            if (!"".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                && innerTgpGameInfoEntityModel.getPackageSize() != 0
                                                && innerTgpGameInfoEntityModel.getUpdateState() == 0) {
                                                mGamePackageSize = innerTgpGameInfoEntityModel.getPackageSize();
                                                break;
                                            } else {
                                                FileLogger.log(4, TAG, FileLogger.joinArgs("getTgpGameInfoStatus else"));
                                            }
                                        } else {
                                            break;
                                        }
                                    }

                                    Logger.info(TAG,
                                        "availableSize -->" + availableSize + "--mGamePackageSize-->" + mGamePackageSize);

                                    // Without USB the retry message set above stays, and the space
                                    // comparison is not made.
                                    if (!noUsbDevice) {
                                        final int packageSize = mGamePackageSize;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (packageSize != 0
                                                    && packageSize > availableSize) {
                                                    sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                    sdUnavailableText.setText(context.getString(
                                                            R.string.IDS_plugin_qos_game_usb_no_space));
                                                } else {
                                                    sdUnavailableLayout.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Toggled on every reply, so a list that empties out
                                            // brings the placeholder back.
                                            if (gameCount == 0) {
                                                noModelLayout.setVisibility(View.VISIBLE);
                                                gameListView.setVisibility(View.GONE);
                                            } else {
                                                noModelLayout.setVisibility(View.GONE);
                                                gameListView.setVisibility(View.VISIBLE);
                                            }

                                            listAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }

                            // Closes the dialogs even when the game-list reply failed.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    dismissWaitingDialogBase();
                                }
                            });

                            // Keeps polling at 3000 ms after this reply regardless of its outcome.
                            mHandler.postDelayed(refreshRunnable, 3000);
                        }
                    });
                }
            }
        });
    }

    private boolean destroyed = false;

    /**
     * Stops polling when the screen is destroyed. The flag matters beyond removeCallbacks: a
     * request already in flight can still post refreshRunnable afterwards, and the runnable then
     * sees destroyed and stops instead of requesting again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileLogger.log(4, TAG, FileLogger.joinArgs("--onDestroy"));
        destroyed = true;
        mHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * 刷新
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Marks that polling is under way, so the USB reply below goes straight to the game
            // list unless the switch was turned off. It is set before the guard, so it turns true
            // even on a run that stops.
            isLoop = true;
            // In delete mode or after destruction the run sends nothing and clears any other
            // pending copy; the loop restarts when onBackPressed leaves delete mode and calls
            // fetchUsbDeviceInfo.
            if (destroyed || deleteMode) {
                mHandler.removeCallbacks(refreshRunnable);
            } else {
                // Each poll starts by re-reading USB info, so plugging or removing a device is
                // picked up within one cycle.
                entity.requestBuilder = new UsbDeviceInfoBuilder();
                Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                    @Override
                    public void onResponse(final BaseEntityModel baseResult) {
                        if (baseResult != null
                            && baseResult.errorCode == 0 && baseResult instanceof UsbDeviceEntityModel) {
                            UsbDeviceEntityModel model = (UsbDeviceEntityModel) baseResult;
                            List<UsbDeviceInfo> usbList = model.getUsbList();
                            // Same reading of the USB list as in initComplete: empty, missing or
                            // failed means no device.
                            if (usbList == null || usbList.size() <= 0) {
                                noUsbDevice = true;
                            } else {
                                String capacity = "";
                                String usedSpace = "";
                                // Only the last device's values remain; a null entry returns here,
                                // and since nothing is posted the polling loop ends on that reply.
                                for (UsbDeviceInfo info : usbList) {
                                    if (info == null) {
                                        return;
                                    }
                                    usedSpace = info.getUsedSpace();
                                    capacity = info.getCapacity();
                                }
                                if (!TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(usedSpace)) {
                                    double total = StringUtils3.parseDoubleOr(capacity, 0);
                                    double used = StringUtils3.parseDoubleOr(usedSpace, 0);
                                    // Example: capacity "64" and used "60" give 4 × 1048576 =
                                    // 4194304, so a pending package of 5000000 would show the
                                    // no-space warning.
                                    availableSize = (total - used) * 1024 * 1024;
                                    Logger.info("Test ", "mAvailableSize1:" + availableSize);
                                }
                                noUsbDevice = false;
                            }
                        } else {
                            noUsbDevice = true;
                        }

                        Logger.info(TAG,
                            "--isLoop-->" + isLoop + "--isNoUsbDevice-->" + noUsbDevice + "--tgpSwitchIsClose-->"
                                + tgpSwitchClosed);
                        // Polling with the switch not turned off goes straight to the game list;
                        // after the user turned the switch off, each poll reads the switch status
                        // first.
                        if (isLoop && !tgpSwitchClosed) {
                            FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameInfoStatus()--"));
                            // Shows the retry message as soon as the USB reply says no device,
                            // before the game list returns.
                            if (noUsbDevice) {
                                sdUnavailableLayout.setVisibility(View.VISIBLE);
                                sdUnavailableText.setText(context.getString(R.string.IDS_plugin_qos_game_no_usb_retry));
                            }
                            entity.requestBuilder = new TgpGameInfoStatusBuilder();
                            Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                                @Override
                                public void onResponse(final BaseEntityModel gameInfoResult) {
                                    if (gameInfoResult != null
                                        && gameInfoResult.errorCode == 0
                                        && gameInfoResult instanceof TgpGameInfoEntityModel) {
                                        TgpGameInfoEntityModel gameInfoModel = (TgpGameInfoEntityModel) gameInfoResult;
                                        // Replaces the list the rows read, so rows drawn from the
                                        // old list are redrawn on the notify below.
                                        gameInfoList = gameInfoModel.getTgpGameInfoList();
                                        if (gameInfoList != null) {
                                            gameCount = gameInfoList.size();
                                            int mGamePackageSize = 0;
                                            // Same first-pending-update selection; a downloading
                                            // item (state 1) ahead of a waiting one keeps the size
                                            // at 0.
                                            for (InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel : gameInfoList) {
                                                if ("".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                    || innerTgpGameInfoEntityModel.getPackageSize() == 0
                                                    || innerTgpGameInfoEntityModel.getUpdateState() != 1) {
                                                    if (!"".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                        && innerTgpGameInfoEntityModel.getPackageSize() != 0
                                                        && innerTgpGameInfoEntityModel.getUpdateState() == 0) {
                                                        mGamePackageSize = innerTgpGameInfoEntityModel.getPackageSize();
                                                        break;
                                                    } else {
                                                        FileLogger.log(4, TAG, FileLogger.joinArgs("getTgpGameInfoStatus else"));
                                                    }
                                                } else {
                                                    break;
                                                }
                                            }

                                            // Logs the values the warning decision below is based
                                            // on.
                                            Logger.info(TAG, "availableSize -->" + availableSize
                                                    + "--mGamePackageSize-->" + mGamePackageSize);
                                            if (!noUsbDevice) {
                                                final int packageSize = mGamePackageSize;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // A nonzero size larger than the free space shows
                                                        // the no-space text; otherwise the layout is hidden,
                                                        // clearing any earlier retry message too.
                                                        if (packageSize != 0 && packageSize > availableSize) {
                                                            sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                            sdUnavailableText.setText(context.getString(
                                                                    R.string.IDS_plugin_qos_game_usb_no_space));
                                                        } else {
                                                            sdUnavailableLayout.setVisibility(View.GONE);
                                                        }
                                                    }
                                                });
                                            }

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (gameCount == 0) {
                                                        noModelLayout.setVisibility(View.VISIBLE);
                                                        gameListView.setVisibility(View.GONE);
                                                    } else {
                                                        noModelLayout.setVisibility(View.GONE);
                                                        gameListView.setVisibility(View.VISIBLE);
                                                    }

                                                    listAdapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    }

                                    // Closes any dialog left open by the action that started this
                                    // cycle.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoadingDialog();
                                            dismissWaitingDialogBase();
                                        }
                                    });

                                    // Each run ends by posting the next one 3000 ms after its
                                    // game-list reply, so the interval is measured from the reply,
                                    // not from when the run started.
                                    mHandler.postDelayed(refreshRunnable, 3000);
                                }
                            });
                        } else {
                            // Taken while tgpSwitchClosed is set; once the device reports the
                            // switch off, the off branch cancels polling and posts nothing.
                            FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameSwitch()--"));
                            entity.requestBuilder = new TgpGameSwitchStatusBuilder();
                            Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                                @Override
                                public void onResponse(final BaseEntityModel gameSwitch) {
                                    if (gameSwitch != null
                                        && gameSwitch.errorCode == 0 && gameSwitch instanceof TgpGameSwitchEntityModel) {
                                        TgpGameSwitchEntityModel model = (TgpGameSwitchEntityModel) gameSwitch;
                                        // Keeps the last device value current for the switch
                                        // handler's restore paths.
                                        tgpLoadUpEnable = model.getTgpLoadUpEnable();
                                        if (model.getTgpLoadUpEnable() == 1) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tgpSwitch.setChecked(true);
                                                    gameListTipLayout.setVisibility(View.VISIBLE);
                                                    gameListLayout.setVisibility(View.VISIBLE);
                                                }
                                            });
                                            FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameInfoStatus()--"));
                                            // Same early retry message as on the direct path.
                                            if (noUsbDevice) {
                                                sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                sdUnavailableText.setText(context.getString(R.string.IDS_plugin_qos_game_no_usb_retry));
                                            }
                                            entity.requestBuilder = new TgpGameInfoStatusBuilder();
                                            Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                                                @Override
                                                public void onResponse(final BaseEntityModel gameInfoResult) {
                                                    if (gameInfoResult != null
                                                        && gameInfoResult.errorCode == 0
                                                        && gameInfoResult instanceof TgpGameInfoEntityModel) {
                                                        TgpGameInfoEntityModel gameInfoModel = (TgpGameInfoEntityModel) gameInfoResult;
                                                        gameInfoList = gameInfoModel.getTgpGameInfoList();
                                                        if (gameInfoList != null) {
                                                            gameCount = gameInfoList.size();
                                                            int mGamePackageSize = 0;
                                                            // Same selection rule; only the first item with both
                                                            // a new version and a nonzero size decides the
                                                            // result.
                                                            for (InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel : gameInfoList) {
                                                                if ("".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                                    || innerTgpGameInfoEntityModel.getPackageSize() == 0
                                                                    || innerTgpGameInfoEntityModel.getUpdateState() != 1) {
                                                                    if (!"".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                                        && innerTgpGameInfoEntityModel.getPackageSize() != 0
                                                                        && innerTgpGameInfoEntityModel.getUpdateState() == 0) {
                                                                        mGamePackageSize =
                                                                            innerTgpGameInfoEntityModel.getPackageSize();
                                                                        break;
                                                                    } else {
                                                                        FileLogger.log(4, TAG,
                                                                            Logger.joinArgs("getTgpGameInfoStatus else"));
                                                                    }
                                                                } else {
                                                                    break;
                                                                }
                                                            }

                                                            Logger.info(TAG, "availableSize -->" + availableSize
                                                                    + "--mGamePackageSize-->" + mGamePackageSize);

                                                            if (!noUsbDevice) {
                                                                final int packageSize = mGamePackageSize;
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // Same comparison of the chosen size against
                                                                        // availableSize from the USB reply that began this
                                                                        // run.
                                                                        if (packageSize != 0
                                                                            && packageSize > availableSize) {
                                                                            sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                                            sdUnavailableText.setText(context.getString(
                                                                                    R.string.IDS_plugin_qos_game_usb_no_space));
                                                                        } else {
                                                                            sdUnavailableLayout.setVisibility(View.GONE);
                                                                        }
                                                                    }
                                                                });
                                                            }

                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (gameCount == 0) {
                                                                        noModelLayout.setVisibility(View.VISIBLE);
                                                                        gameListView.setVisibility(View.GONE);
                                                                    } else {
                                                                        noModelLayout.setVisibility(View.GONE);
                                                                        gameListView.setVisibility(View.VISIBLE);
                                                                    }

                                                                    listAdapter.notifyDataSetChanged();
                                                                }
                                                            });
                                                        }
                                                    }

                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            dismissLoadingDialog();
                                                            dismissWaitingDialogBase();
                                                        }
                                                    });
                                                    // Polling continues only through this path; the off
                                                    // branch below posts nothing.
                                                    mHandler.postDelayed(refreshRunnable, 3000);
                                                }
                                            });
                                        } else {
                                            // Off reply: hides the list, unchecks the switch and
                                            // cancels any pending refresh.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissLoadingDialog();
                                                    dismissWaitingDialogBase();
                                                    mHandler.removeCallbacks(refreshRunnable);
                                                    gameListTipLayout.setVisibility(View.GONE);
                                                    gameListLayout.setVisibility(View.GONE);
                                                    tgpSwitch.setChecked(false);
                                                }
                                            });
                                        }
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissLoadingDialog();
                                                dismissWaitingDialogBase();
                                                // After the first reply isFirst is false, so a
                                                // failure here during polling leaves the switch
                                                // enabled.
                                                if (isFirst) {
                                                    tgpSwitch.setEnabled(false);
                                                    showObtainFailedToast(gameSwitch, R.string.IDS_plugin_appmng_info_erro_1);
                                                }
                                            }
                                        });
                                    }

                                    // Cleared on every switch-status reply, successful or not.
                                    isFirst = false;
                                }
                            });
                        }
                    }
                });
            }
        }
    };

    @Override
    public int getCount(String tag) {
        // Zero rows until the first game-list reply; the tag argument is not used.
        if (gameInfoList == null) {
            return 0;
        }
        return gameInfoList.size();
    }

    @Override
    public Object getItem(int position, String tag) {
        // Row lookup goes through CommonExtendUtil.getListChild on the current list; the tag is
        // not used.
        return CommonExtendUtil.getListChild(gameInfoList, position);
    }

    @Override
    public long getItemId(int position, String tag) {
        // The position doubles as the row id; 0 when no list has arrived yet.
        if (gameInfoList == null) {
            return 0;
        }
        return position;
    }

    /**
     * Builds or reuses a row and fills it from gameInfoList at position. Outside delete mode it
     * shows download status from updateState; in delete mode it shows a delete icon instead, wired
     * to the confirm dialog. Subviews are cached in a GameItemHolder kept as the row view's tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent, String tag) {
        final InnerTgpGameInfoEntityModel model;
        GameItemHolder gameItemHolder;

        // A new row inflates the item layout and caches each subview once in a fresh holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tgp_game_info_model_item, null);
            gameItemHolder = new GameItemHolder();
            gameItemHolder.gameNameText = convertView.findViewById(R.id.game_name_tv);
            gameItemHolder.gameVersionText = convertView.findViewById(R.id.game_version_tv);
            gameItemHolder.gameUpdateTipText = convertView.findViewById(R.id.game_update_itp_tv);
            gameItemHolder.gameUpdatePackageSizeText = convertView.findViewById(R.id.game_update_package_size_tv);
            gameItemHolder.progressLayout = convertView.findViewById(R.id.progress_layout);
            gameItemHolder.progressBar = convertView.findViewById(R.id.progress_all);
            gameItemHolder.progressText = convertView.findViewById(R.id.progress_text);
            gameItemHolder.loadStatusText = convertView.findViewById(R.id.tgp_game_load_status_tv);
            gameItemHolder.deleteSelectImage = convertView.findViewById(R.id.tgp_game_delete_select);
            gameItemHolder.gameImage = convertView.findViewById(R.id.game_image);
            convertView.setTag(gameItemHolder);
        } else {
            // Recycled rows take their holder back from the tag instead of searching the view tree
            // again.
            gameItemHolder = (GameItemHolder) convertView.getTag();
        }

        // Positions outside the current list leave the row unfilled.
        if (position >= 0 && position < gameInfoList.size()) {
            model = gameInfoList.get(position);
            if (deleteMode) {
                // A game whose updateState is 1 cannot be chosen for deletion: its icon is
                // disabled and shows the disabled drawable, while every other state gets the
                // active icon.
                if (model.getUpdateState() != 1) {
                    gameItemHolder.deleteSelectImage.setEnabled(true);
                    gameItemHolder.deleteSelectImage.setImageResource(R.drawable.game_delete_btn_arr);
                } else {
                    gameItemHolder.deleteSelectImage.setEnabled(false);
                    ImageLoader.setImageResource(gameItemHolder.deleteSelectImage, R.drawable.game_detele_disable);
                }
                gameItemHolder.deleteSelectImage.setVisibility(View.VISIBLE);
                // In delete mode progress and status views are hidden so the row shows only its
                // delete icon.
                gameItemHolder.progressLayout.setVisibility(View.GONE);
                gameItemHolder.loadStatusText.setVisibility(View.GONE);
            } else {
                gameItemHolder.deleteSelectImage.setVisibility(View.GONE);
                // Outside delete mode: no new version hides progress and status; state 0 shows the
                // wait-download text; state 1 shows the progress bar and percentage; state 2 shows
                // the download-complete text; other states only log.
                if (model.getNewVersion().equals("")) {
                    gameItemHolder.progressLayout.setVisibility(View.GONE);
                    gameItemHolder.loadStatusText.setVisibility(View.GONE);
                } else if (model.getUpdateState() == 0) {
                    gameItemHolder.loadStatusText.setText(context.getString(R.string.IDS_plugin_qos_game_wait_download));
                    gameItemHolder.progressLayout.setVisibility(View.GONE);
                    gameItemHolder.loadStatusText.setVisibility(View.VISIBLE);
                } else if (model.getUpdateState() == 1) {
                    gameItemHolder.progressLayout.setVisibility(View.VISIBLE);
                    gameItemHolder.loadStatusText.setVisibility(View.GONE);
                    // The percentage text and the bar use the same value, for example 45 gives
                    // "45%" with the bar at 45.
                    gameItemHolder.progressText.setText(model.getDownloadProcess() + "%");
                    gameItemHolder.progressBar.setProgress(model.getDownloadProcess());
                } else if (model.getUpdateState() == 2) {
                    gameItemHolder.loadStatusText.setText(context.getString(R.string.IDS_plugin_qos_game_download_complete));
                    gameItemHolder.progressLayout.setVisibility(View.GONE);
                    gameItemHolder.loadStatusText.setVisibility(View.VISIBLE);
                } else {
                    Logger.info(TAG, "initDeleteMode else");
                }
            }

            // Name and current version are set for every row whatever the mode.
            gameItemHolder.gameNameText.setText(model.getGameName());
            gameItemHolder.gameVersionText.setText(getString(R.string.IDS_plugin_setting_current_version,
                model.getCurVersion()));
            // An empty new version means no update: the size line is hidden and the tip shows the
            // latest-version text in the black_11sp_65alpha style; otherwise the tip names the new
            // version in the game_item style.
            if (model.getNewVersion().equals("")) {
                gameItemHolder.gameUpdatePackageSizeText.setVisibility(View.GONE);
                gameItemHolder.gameUpdateTipText.setTextAppearance(context, R.style.black_11sp_65alpha);
                gameItemHolder.gameUpdateTipText.setText(context.getString(R.string.IDS_plugin_update_latest_version));
            } else {
                gameItemHolder.gameUpdatePackageSizeText.setVisibility(View.VISIBLE);
                if (!model.getNewVersion().equals("")) {
                    gameItemHolder.gameUpdateTipText.setTextAppearance(context, R.style.game_item);
                    gameItemHolder.gameUpdateTipText.setText(getString(R.string.plugin_list_tip_new_version,
                        model.getNewVersion()));
                }
                // A zero package size leaves the size line's text as it was; a nonzero one is
                // formatted, for example 1300 shows as "1.27KB".
                if (model.getPackageSize() != 0) {
                    gameItemHolder.gameUpdatePackageSizeText.setText(getString(R.string.IDS_plugin_qos_game_package_space,
                        formatSize(model.getPackageSize())));
                }
            }

            // Without a resource path the tgp_logo drawable is set directly.
            if (!"".equals(model.getResourcePath())) {
                String imageUrl;
                // When HomeDeviceManager.isbLocal() is true, the image base comes from DeviceSupportUtils,
                // otherwise from DeviceState. The resource path is appended after a "/".
                if (HomeDeviceManager.isbLocal()) {
                    imageUrl = DeviceSupportUtils.getBaseUrl() + "/" + model.getResourcePath();
                } else {
                    imageUrl = DeviceState.getBaseUrl() + "/" + model.getResourcePath();
                }
                // tgp_logo is also handed to display, alongside the built URL and the row's image
                // view.
                imageLoader.display(imageUrl, gameItemHolder.gameImage, false, R.drawable.tgp_logo);
            } else {
                ImageLoader.setImageResource(gameItemHolder.gameImage, R.drawable.tgp_logo);
            }

            // The click listener is attached only in delete mode, the only mode in which the icon
            // is visible.
            if (deleteMode) {
                gameItemHolder.deleteSelectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View arg0) {
                        // clickTime is shared with the switch handler, so a delete tap within 600
                        // ms of any accepted tap or toggle is dropped.
                        if (System.currentTimeMillis() - clickTime < 600) {
                            FileLogger.log(4, TAG, FileLogger.joinArgs("return"));
                            return;
                        }

                        clickTime = System.currentTimeMillis();
                        // The request model is emptied first so it carries exactly one game,
                        // identified by its id alone; confirmDeleteListener sends whatever it
                        // holds when the user confirms.
                        gameInfoModel.getTgpGameInfoList().clear();
                        InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel = new InnerTgpGameInfoEntityModel();
                        innerTgpGameInfoEntityModel.setGameId(model.getGameId());
                        gameInfoModel.getTgpGameInfoList().add(innerTgpGameInfoEntityModel);
                        String message = context.getString(R.string.IDS_plugin_qos_game_package_delete_confirm);
                        // dismissDialogListener and confirmDeleteListener are passed as the
                        // dialog's two button handlers.
                        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                            message, dismissDialogListener, confirmDeleteListener);
                        showConfirmDialogBase();
                        // The back-key listener is attached only when the base class has created a
                        // dialog.
                        if (mConfirmDialogBase != null) {
                            mConfirmDialogBase.setOnKeyListener(keyDismissListener);
                        }
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * Caches one row's subviews so recycled rows skip findViewById; kept as the row view's tag by
     * getView.
     */
    private final static class GameItemHolder {
        TextView gameNameText;
        TextView gameVersionText;
        TextView gameUpdateTipText;
        TextView gameUpdatePackageSizeText;
        RelativeLayout progressLayout;
        ProgressBar progressBar;
        TextView progressText;
        TextView loadStatusText;
        ImageView deleteSelectImage;
        ImageView gameImage;
    }

    /**
     * Sends the delete request prepared in getView when the user confirms. Delete mode stays on
     * afterwards, so the refresh that fetchUsbDeviceInfo posts stops at once in refreshRunnable
     * until the user presses back.
     */
    DialogInterface.OnClickListener confirmDeleteListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // This waiting dialog is closed here only on failure; on success the reply paths of
            // fetchUsbDeviceInfo close it.
            showWaitingDialogBase(context.getString(R.string.IDS_plugin_settings_wifi_save_configure));
            // POSTing the game-info builder built with gameInfoModel, rather than reading with the
            // plain builder, is what sends the delete.
            entity.requestBuilder = new TgpGameInfoStatusBuilder(gameInfoModel);
            Entity.requestPost(entity.requestBuilder, new ResponseCallback3() {
                @Override
                public final void onResponse(final BaseEntityModel baseResult) {
                    // Any reply with error code 0 counts as success, whatever its model type.
                    if (baseResult != null
                        && baseResult.errorCode == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_success));
                            }
                        });
                        // Reloads USB info and the game list so the deleted game leaves the rows.
                        fetchUsbDeviceInfo();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the dialog is closed here because no reload follows.
                                dismissWaitingDialogBase();
                                ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_failed));
                            }
                        });
                    }
                }
            });
        }
    };

    /**
     * Starts one refresh cycle from the USB query, after a switch change, a delete or leaving
     * delete mode. It follows refreshRunnable's steps without setting isLoop, so right after a
     * successful switch POST (isLoop false) it reads the switch status first; otherwise it goes
     * straight to the game list unless the switch was turned off.
     */
    final void fetchUsbDeviceInfo() {
        entity.requestBuilder = new UsbDeviceInfoBuilder();
        Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseResult) {
                // Same failure handling as every USB read: anything but a clean
                // UsbDeviceEntityModel means no device.
                if (baseResult != null
                    && baseResult.errorCode == 0 && baseResult instanceof UsbDeviceEntityModel) {
                    UsbDeviceEntityModel model = (UsbDeviceEntityModel) baseResult;
                    List<UsbDeviceInfo> usbList = model.getUsbList();
                    if (usbList == null || usbList.size() <= 0) {
                        noUsbDevice = true;
                    } else {
                        String capacity = "";
                        String usedSpace = "";
                        // Last device wins; a null entry ends the callback with no further
                        // request, leaving any waiting dialog open.
                        for (UsbDeviceInfo info : usbList) {
                            if (info == null) {
                                return;
                            }
                            usedSpace = info.getUsedSpace();
                            capacity = info.getCapacity();
                        }
                        // Example: capacity "16" and used "15" give 1 × 1048576 = 1048576 for the
                        // space check below.
                        if (!TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(usedSpace)) {
                            double total = StringUtils3.parseDoubleOr(capacity, 0);
                            double used = StringUtils3.parseDoubleOr(usedSpace, 0);
                            availableSize = (total - used) * 1024 * 1024;
                            Logger.info("Test ", "mAvailableSize1:" + availableSize);
                        }
                        // Present even without size strings; availableSize then keeps its earlier
                        // value.
                        noUsbDevice = false;
                    }
                } else {
                    noUsbDevice = true;
                }

                Logger.info(TAG,
                    "--isLoop-->" + isLoop + "--isNoUsbDevice-->" + noUsbDevice + "--tgpSwitchIsClose-->"
                        + tgpSwitchClosed);
                // Goes straight to the game list only while polling and with the switch not turned
                // off.
                if (isLoop && !tgpSwitchClosed) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameInfoStatus()--"));
                    if (noUsbDevice) {
                        sdUnavailableLayout.setVisibility(View.VISIBLE);
                        sdUnavailableText.setText(context.getString(R.string.IDS_plugin_qos_game_no_usb_retry));
                    }
                    entity.requestBuilder = new TgpGameInfoStatusBuilder();
                    Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                        @Override
                        public void onResponse(final BaseEntityModel gameInfoResult) {
                            // Reply processing matches the other game-list replies: list replaced,
                            // size chosen, warning and placeholder updated.
                            if (gameInfoResult != null
                                && gameInfoResult.errorCode == 0 && gameInfoResult instanceof TgpGameInfoEntityModel) {
                                TgpGameInfoEntityModel gameInfoModel = (TgpGameInfoEntityModel) gameInfoResult;
                                gameInfoList = gameInfoModel.getTgpGameInfoList();
                                if (gameInfoList != null) {
                                    gameCount = gameInfoList.size();
                                    int mGamePackageSize = 0;
                                    // Same selection rule as the other game-list replies.
                                    for (InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel : gameInfoList) {
                                        if ("".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                            || innerTgpGameInfoEntityModel.getPackageSize() == 0
                                            || innerTgpGameInfoEntityModel.getUpdateState() != 1) {
                                            if (!"".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                && innerTgpGameInfoEntityModel.getPackageSize() != 0
                                                && innerTgpGameInfoEntityModel.getUpdateState() == 0) {
                                                mGamePackageSize = innerTgpGameInfoEntityModel.getPackageSize();
                                                break;
                                            } else {
                                                FileLogger.log(4, TAG, FileLogger.joinArgs("getTgpGameInfoStatus else"));
                                            }
                                        } else {
                                            break;
                                        }
                                    }

                                    Logger.info(TAG, "availableSize -->" + availableSize
                                            + "--mGamePackageSize-->" + mGamePackageSize);

                                    if (!noUsbDevice) {
                                        final int packageSize = mGamePackageSize;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Example: packageSize 2000000 against availableSize
                                                // 1048576 shows the no-space text.
                                                if (packageSize != 0 && packageSize > availableSize) {
                                                    sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                    sdUnavailableText.setText(context.getString(
                                                            R.string.IDS_plugin_qos_game_usb_no_space));
                                                } else {
                                                    sdUnavailableLayout.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }

                                    // Redraws rows from the new list, which is how a finished
                                    // delete disappears from view.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (gameCount == 0) {
                                                noModelLayout.setVisibility(View.VISIBLE);
                                                gameListView.setVisibility(View.GONE);
                                            } else {
                                                noModelLayout.setVisibility(View.GONE);
                                                gameListView.setVisibility(View.VISIBLE);
                                            }

                                            listAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    dismissWaitingDialogBase();
                                }
                            });

                            // Schedules the next poll after this reply, whether or not it
                            // succeeded.
                            mHandler.postDelayed(refreshRunnable, 3000);
                        }
                    });
                } else {
                    // Taken on the first reload after a switch POST or while the switch stays
                    // turned off, so the device's current switch value is read first.
                    FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameSwitch()--"));
                    entity.requestBuilder = new TgpGameSwitchStatusBuilder();
                    Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                        @Override
                        public void onResponse(final BaseEntityModel gameSwitch) {
                            if (gameSwitch != null
                                && gameSwitch.errorCode == 0 && gameSwitch instanceof TgpGameSwitchEntityModel) {
                                TgpGameSwitchEntityModel model = (TgpGameSwitchEntityModel) gameSwitch;
                                // Updated before the on/off check so a later failed toggle can
                                // restore the switch to it.
                                tgpLoadUpEnable = model.getTgpLoadUpEnable();
                                // On shows the list sections and fetches the games; anything else
                                // hides them and ends polling.
                                if (model.getTgpLoadUpEnable() == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tgpSwitch.setChecked(true);
                                            gameListTipLayout.setVisibility(View.VISIBLE);
                                            gameListLayout.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    FileLogger.log(4, TAG, FileLogger.joinArgs("--getTgpGameInfoStatus()--"));
                                    if (noUsbDevice) {
                                        sdUnavailableLayout.setVisibility(View.VISIBLE);
                                        sdUnavailableText.setText(context.getString(R.string.IDS_plugin_qos_game_no_usb_retry));
                                    }
                                    entity.requestBuilder = new TgpGameInfoStatusBuilder();
                                    Entity.requestGet(entity.requestBuilder, new ResponseCallback3() {
                                        @Override
                                        public void onResponse(final BaseEntityModel gameInfoResult) {
                                            if (gameInfoResult != null
                                                && gameInfoResult.errorCode == 0
                                                && gameInfoResult instanceof TgpGameInfoEntityModel) {
                                                TgpGameInfoEntityModel gameInfoModel = (TgpGameInfoEntityModel) gameInfoResult;
                                                gameInfoList = gameInfoModel.getTgpGameInfoList();
                                                if (gameInfoList != null) {
                                                    gameCount = gameInfoList.size();
                                                    int mGamePackageSize = 0;
                                                    // Same selection rule as the other game-list
                                                    // replies.
                                                    for (InnerTgpGameInfoEntityModel innerTgpGameInfoEntityModel : gameInfoList) {
                                                        if ("".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                            || innerTgpGameInfoEntityModel.getPackageSize() == 0
                                                            || innerTgpGameInfoEntityModel.getUpdateState() != 1) {
                                                            if (!"".equals(innerTgpGameInfoEntityModel.getNewVersion())
                                                                && innerTgpGameInfoEntityModel.getPackageSize() != 0
                                                                && innerTgpGameInfoEntityModel.getUpdateState() == 0) {
                                                                mGamePackageSize =
                                                                    innerTgpGameInfoEntityModel.getPackageSize();
                                                                break;
                                                            } else {
                                                                FileLogger.log(4, TAG,
                                                                    Logger.joinArgs("getTgpGameInfoStatus else"));
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                    }

                                                    Logger.info(TAG, "availableSize -->" + availableSize
                                                            + "--mGamePackageSize-->" + mGamePackageSize);

                                                    if (!noUsbDevice) {
                                                        final int packageSize = mGamePackageSize;
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Nonzero and larger than the free space shows the
                                                                // no-space text, otherwise the layout is hidden.
                                                                if (packageSize != 0
                                                                    && packageSize > availableSize) {
                                                                    sdUnavailableLayout.setVisibility(View.VISIBLE);
                                                                    sdUnavailableText.setText(context.getString(
                                                                            R.string.IDS_plugin_qos_game_usb_no_space));
                                                                } else {
                                                                    sdUnavailableLayout.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        });
                                                    }

                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (gameCount == 0) {
                                                                noModelLayout.setVisibility(View.VISIBLE);
                                                                gameListView.setVisibility(View.GONE);
                                                            } else {
                                                                noModelLayout.setVisibility(View.GONE);
                                                                gameListView.setVisibility(View.VISIBLE);
                                                            }

                                                            listAdapter.notifyDataSetChanged();
                                                        }
                                                    });
                                                }
                                            }

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissLoadingDialog();
                                                    dismissWaitingDialogBase();
                                                }
                                            });

                                            // Resumes polling after a successful switch-on, since
                                            // this is the first game-list reply of the new cycle.
                                            mHandler.postDelayed(refreshRunnable, 3000);
                                        }
                                    });
                                } else {
                                    // Off: polling is cancelled and not posted again from here.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoadingDialog();
                                            dismissWaitingDialogBase();
                                            mHandler.removeCallbacks(refreshRunnable);
                                            gameListTipLayout.setVisibility(View.GONE);
                                            gameListLayout.setVisibility(View.GONE);
                                            tgpSwitch.setChecked(false);
                                        }
                                    });
                                }
                            } else {
                                // A failed switch read closes the dialogs; the switch is disabled
                                // only if this is the first reply of the screen.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                        dismissWaitingDialogBase();
                                        if (isFirst) {
                                            tgpSwitch.setEnabled(false);
                                            showObtainFailedToast(gameSwitch, R.string.IDS_plugin_appmng_info_erro_1);
                                        }
                                    }
                                });
                            }

                            // Cleared after any switch-status reply.
                            isFirst = false;
                        }
                    });
                }
            }
        });
    }

    /**
     * Divides by 1024 until the value is under 1024, counting steps to pick the unit, then rounds
     * half up to two decimals. Example: 1300 becomes 1.26953125 at index 1, giving "1.27KB";
     * 3221225472 becomes 3.0 at index 3, giving "3.0GB".
     */
    private static String formatSize(double delta) {
        String[] tipArray = {"B", "KB", "MB", "GB", "TB", "PB"};
        int index = 0;
        // Values under 1024 are not divided, so 1000 yields "1000.0B".
        while (delta >= 1024) {
            delta = delta / 1024;
            index++;
        }
        // The double's string form drops trailing zeros, so 1536 gives "1.5KB" rather than
        // "1.50KB".
        BigDecimal bd = new BigDecimal(delta);
        // Past PB the suffix is left empty. From getView the int package size reaches at most GB,
        // since 2147483647 / 1024³ is just under 2.
        String tip = index < 6 ? tipArray[index] : "";
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + tip;
    }

    /**
     * Opens TgpGameIntroduceActivity with a plain explicit intent and no extras.
     */
    public void onRightMenuClick(View v) {
        Intent intent = new Intent(this, TgpGameIntroduceActivity.class);
        startActivity(intent);
    }

    /**
     * Back first leaves delete mode if it is on; only a press outside delete mode closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        // Leaving delete mode redraws the rows without icons, re-enables the switch, restores the
        // back icon and restarts polling through fetchUsbDeviceInfo.
        if (customTitle != null && deleteMode) {
            deleteMode = false;
            listAdapter.notifyDataSetChanged();
            tgpSwitch.setEnabled(true);
            customTitle.setBackBtnBackgroundResource(R.drawable.cs_ic_back_black);
            fetchUsbDeviceInfo();
        } else {
            // Cancels the pending refresh before the screen closes; onDestroy cancels it again and
            // sets destroyed for replies still in flight.
            mHandler.removeCallbacks(refreshRunnable);
            super.onBackPressed();
        }
    }

    /**
     * Always returns the fixed value "ZH".
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * A long press on any row enters delete mode; the position and view are not used.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Any game left over from an earlier delete tap is dropped, so a new confirmation starts
        // from an empty request.
        gameInfoModel.getTgpGameInfoList().clear();
        deleteMode = true;
        // Stops polling while in delete mode; refreshRunnable also stops itself as long as
        // deleteMode is set.
        mHandler.removeCallbacks(refreshRunnable);
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        // The back button shows the cancel icon while in delete mode, and the switch is locked
        // until onBackPressed leaves it.
        customTitle.setBackBtnBackgroundResource(R.drawable.ic_public_cancel);
        tgpSwitch.setEnabled(false);
        // Returning true consumes the long press, so no normal item click follows it.
        return true;
    }
}
