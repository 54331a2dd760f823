/*
 * Shows and edits one device's URL blacklist or whitelist, where urlType 0 selects the blacklist
 * texts and any other value the whitelist texts. Each load, whether at start, after the add screen
 * or after a server write, goes through sendChildUrlLimit into the shared responseCallback. That
 * callback stores the response, sorts urlList and switches between the empty layout and the list
 * layout. Writes take one of two paths chosen by isNewVersion: per-entry actions ("newUpdate",
 * "newDelete", "multiDelete") or sending back the whole edited list with action "update". The
 * adapter and this activity share urlList, and in select mode each entry's status field doubles as
 * its selection mark (1 selected, 0 not). The loading dialog is shown before every request and
 * dismissed in its callback, or by the refetch that the callback starts.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildUrlAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * URL管理界面
 */
public class ChildUrlManagerActivity extends HiLinkBaseActivity implements View.OnClickListener,
    ChildUrlAdapter.UrlItemListener {
    /**
     * Tag written with every log line from this screen.
     */
    private static final String TAG = "ChildURLManagerActivity";

    /**
     * Result code set when leaving with back. It is also the only result code that makes
     * onActivityResult reload the list.
     */
    private static final int URL_INTENT_RIGHT_CODE = 10;

    /**
     * Longest accepted address in the edit dialog: 63 characters pass, 64 show the length warning.
     */
    private static final int URL_MAX_LENGTH = 63;

    /**
     * Label for the analytics event sent after a new-version batch delete.
     */
    private static final String URL_BATCH_DELETE = "BatchDelete";

    /**
     * Label for the analytics event on the add path.
     */
    private static final String URL_ADD = "Add";

    /**
     * This activity, used as the context for the list layout manager, the edit dialog and its
     * inflater.
     */
    private Context context;

    private TextView titleText;

    private TextView cancelSelectText;

    private TextView typeText;

    private TextView typeDetailText;

    private TextView listTitleText;

    /**
     * Secondary text on the empty layout, set to the no-blacklist or no-whitelist message
     * depending on urlType.
     */
    TextView emptyDetailText;

    private TextView addBtnDetailText;

    private TextView warningText;

    /**
     * Mirrors urlStatus == 1. Its listener sends the enable change and puts the switch back if the
     * request fails.
     */
    SlipButtonView limitSwitch;

    private RecyclerView urlListView;

    /**
     * Shown instead of managerLayout whenever urlList is empty after a load or an edit.
     */
    RelativeLayout noUrlLayout;

    /**
     * Adapter that renders urlList in normal or select mode and reports taps back to the
     * UrlItemListener methods of this activity.
     */
    ChildUrlAdapter urlAdapter;

    View managerLayout;

    private View addLayout;

    private View deleteLayout;

    /**
     * True only when the "version_intent_key" extra is 1. It decides between per-entry requests
     * and whole-list replacement.
     */
    boolean isNewVersion;

    /**
     * Enable state of the list, 1 for on. On a switch change it is updated only after the server
     * accepts, so the old value stays available for reverting.
     */
    int urlStatus;

    /**
     * Set from the intent and then overwritten by each successful load. updateViews and the
     * empty-page text treat 0 as blacklist and anything else as whitelist.
     */
    int urlType;

    /**
     * Current entries in display order. Each path that reassigns it also hands it to urlAdapter,
     * so positions reported by the adapter index into this list.
     */
    List<PlanUrlEntity> urlList = new ArrayList<>(10);

    /**
     * Device identifier from the intent, put on every request this screen sends.
     */
    String device;

    /**
     * Null until the first long press. Only SELECT_MODEL matters: onBackPressed then leaves select
     * mode instead of closing.
     */
    private ChildUrlAdapter.UrlTypeMode urlTypeMode;

    /**
     * Warning row of the most recently built edit dialog. It is replaced each time onUrlClick
     * builds a new dialog.
     */
    View warningView;

    /**
     * Most recent edit dialog. showDialogWarning writes only while it is showing.
     */
    Dialog dialog;

    /**
     * Last successful load response. It is null until one arrives and is forwarded to the add
     * screen as "common_data_key".
     */
    ChildUrlLimitEntity limitEntity;

    /**
     * Builds the screen in normal mode: the add bar is visible, and the delete bar and cancel text
     * stay hidden until a long press.
     */
    @Override
    public void initView() {
        setContentView(R.layout.child_url_manager_activity);
        context = this;
        titleText = findViewById(R.id.child_url_title_name);
        cancelSelectText = findViewById(R.id.url_cancel_select);
        managerLayout = findViewById(R.id.manager_url_layout);
        typeText = findViewById(R.id.child_url_type);
        typeDetailText = findViewById(R.id.child_url_type_detail);
        listTitleText = findViewById(R.id.child_url_list_title);
        limitSwitch = findViewById(R.id.url_limit_switch_button);
        noUrlLayout = findViewById(R.id.rl_show_no_url_empty);
        emptyDetailText = findViewById(R.id.url_empty_detail);
        addBtnDetailText = findViewById(R.id.tv_add_btn_detail);
        urlListView = findViewById(R.id.rv_url_setting_list);
        urlListView.setNestedScrollingEnabled(false);
        urlListView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts in normal mode; the long-press, cancel and reset paths later switch
        // its urlMode field.
        urlAdapter = new ChildUrlAdapter(this, ChildUrlAdapter.UrlTypeMode.NORMAL_MODEL);
        urlAdapter.listener = this;
        urlListView.setAdapter(urlAdapter);
        // The request carries the current device, type and URL list, with only the enable flag
        // changed. For example, with urlStatus 0 and the switch turned on, enable is 1. If the
        // server fails, the switch is set back to off because urlStatus is still 0.
        limitSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(final boolean isChecked) {
                // 组装修改黑名单/白名单的开启或关闭请求体，action为update
                ChildUrlLimitEntity limitUpdateEntity = buildLimitEntity();
                final int enable = isChecked ? 1 : 0;
                limitUpdateEntity.setEnable(enable);
                limitUpdateEntity.setAction("update");
                ResponseCallback4 switchCallback4 = new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        // Dismissed first so the loading dialog closes on success and failure
                        // alike.
                        dismissLoadingDialog();
                        // 如果失败还原为旧状态
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            // 提示修改失败
                            ToastUtil.showShortToast(ChildUrlManagerActivity.this,
                                R.string.IDS_common_settings_fail);
                            limitSwitch.setChecked(urlStatus == 1);
                        } else {
                            // 修改成功，更新status
                            urlStatus = enable;
                        }
                    }
                };
                // Shown before sending; the callback above dismisses it.
                showLoadingDialog();
                HilinkEntitySender.getInstance();
                HilinkEntitySender.sendChildUrlManage(limitUpdateEntity, switchCallback4);
            }
        });
        addLayout = findViewById(R.id.ll_url_add_layout);
        deleteLayout = findViewById(R.id.ll_url_delete_layout);
        // Normal mode is the starting state; onUrlLongClick makes these views visible.
        deleteLayout.setVisibility(View.GONE);
        cancelSelectText.setVisibility(View.GONE);
        ChildBiUtils.childBiEvent("url_manager_key", "Start");
    }

    @Override
    public void initComplete() {
        // Each missing extra falls back to 0, which means blacklist, disabled and old version.
        Intent intent = getIntent();
        if (intent != null) {
            urlType = intent.getIntExtra("type_intent_key", 0);
            urlStatus = intent.getIntExtra("status_intent_key", 0);
            device = intent.getStringExtra("device_intent_key");
            int integerVersion = intent.getIntExtra("version_intent_key", 0);
            // Only 1 selects the new per-entry requests; any other value, including a missing
            // extra, keeps the whole-list path.
            isNewVersion = integerVersion == 1;
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("isNewVersion:", isNewVersion,
                " urlType:", urlType));
        }
        // Any type other than 1 is treated as 0. For example, an extra of 2 shows the blacklist
        // texts.
        if (urlType != 1) {
            urlType = 0;
        }

        // Fills the labels and switch from the intent values right away. responseCallback calls
        // updateViews again with the values the server returns.
        updateViews();
        // 查询black或者white名单
        showLoadingDialog();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildUrlLimit(device, responseCallback);
    }

    @Override
    public void onBackPressed() {
        // In select mode, back only clears the selection and restores the add bar; the screen
        // stays open.
        if (urlTypeMode == ChildUrlAdapter.UrlTypeMode.SELECT_MODEL) {
            resetToNormalMode();
        } else {
            Intent intent = new Intent();
            // The intent carries no data; the caller only gets result code 10.
            setResult(URL_INTENT_RIGHT_CODE, intent);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches taps from the back icon, the cancel-selection text and the add and delete
        // buttons by view id.
        if (view == null) {
            return;
        }
        int clickId = view.getId();
        if (clickId == R.id.iv_child_url_back) {
            onBackPressed();
        } else if (clickId == R.id.url_cancel_select) {
            resetToNormalMode();
        } else if (clickId == R.id.ll_url_add_btn) {
            if (urlList == null) {
                urlList = new ArrayList<>(16);
            }
            // Local cap of 64 entries, checked before opening the add screen. For example, with 64
            // entries the toast appears and no screen is started.
            if (urlList.size() >= 64) {
                ToastUtil.showLongToast(this, R.string.home_child_url_manager_already_max);
                return;
            }
            Intent intent = new Intent(this, ChildAddUrlActivity.class);
            intent.putExtra("status_intent_key", urlStatus);
            intent.putExtra("version_intent_key", isNewVersion);
            intent.putExtra("device_intent_key", device);
            // Forwards the last load response. It is null if no load has succeeded yet.
            intent.putExtra("common_data_key", limitEntity);
            FileLogger.logInfo(TAG, "isNewVersion:", isNewVersion, " urlStatus:" + urlStatus);
            // Request code 1006 is not checked on return; only the result code decides whether to
            // reload.
            startActivityForResult(intent, 1006);
        } else if (clickId == R.id.ll_url_delete_btn) {
            batchDeleteUrls();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that sets result code 10 triggers a full reload through
        // responseCallback, with the loading dialog shown until it answers.
        if (resultCode == URL_INTENT_RIGHT_CODE) {
            showLoadingDialog();
            HilinkEntitySender.getInstance();
            HilinkEntitySender.sendChildUrlLimit(device, responseCallback);
        }
    }

    /**
     * 点击url条目：普通模式下弹出修改对话框，多选模式下切换选中状态
     *
     * @param postion 行数
     * @param mode 模式
     */
    @Override
    public final void onUrlClick(final int postion, ChildUrlAdapter.UrlTypeMode mode) {
        // Normal mode builds and shows an edit dialog for the tapped entry. Select mode flips that
        // entry's selection mark. Other modes are only logged.
        if (mode == ChildUrlAdapter.UrlTypeMode.NORMAL_MODEL) {
            // Final copy so the dialog's anonymous listeners can capture the position.
            final int position = postion;
            // 此对话框只用于修改已有的url，增加分支不会执行
            final boolean isAddUrl = false;
            // 修改对应的url名称
            dialog = new Dialog(context, R.style.Custom_Dialog_Style);
            View view = LayoutInflater.from(context).inflate(R.layout.child_dialog_edit_url_ui, null);
            TextView contentTitle = view.findViewById(R.id.tv_dialog_common_ui_name_title);
            view.findViewById(R.id.tv_common_ui_input_remind_describe).setVisibility(View.VISIBLE);
            // Stored in fields so showDialogWarning can reach the warning views of this dialog.
            warningView = view.findViewById(R.id.ll_common_ui_name_warning_view);
            warningText = view.findViewById(R.id.tv_common_ui_name_warning_text);
            warningView.setVisibility(View.GONE);
            final EditText editText = view.findViewById(R.id.et_common_ui_name_edittext);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
            // Pre-fills the current address only for a valid position with a non-null entry;
            // otherwise the field starts blank.
            if (urlList != null && position >= 0 && urlList.size() > position) {
                PlanUrlEntity oldEntity = urlList.get(position);
                if (oldEntity != null) {
                    editText.setText(oldEntity.getAddress());
                }
            }
            // Any edit hides the warning, so a message from an earlier failed check does not stay
            // on screen.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    warningView.setVisibility(View.GONE);
                }
            });
            // Checks run in order, and the first failure shows its warning and leaves the dialog
            // open: empty, longer than 63, rejected by isRightUrlKey, then an exact match with an
            // existing address. Because the edited entry is itself in urlList, submitting its
            // address unchanged also counts as a repeat.
            view.findViewById(R.id.tv_common_ui_name_ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isInputRight = false;
                    final String editMac = editText.getText().toString();
                    if (TextUtils.isEmpty(editMac)) {
                        showDialogWarning(getString(R.string.home_url_dialog_edit_hint));
                    } else if (editMac.length() > URL_MAX_LENGTH) {
                        // 合法URL字段最长为63字符
                        showDialogWarning(getString(R.string.home_url_length_limit));
                    } else if (!CommonExtendUtil.isRightUrlKey(editMac)) {
                        showDialogWarning(getString(R.string.home_child_add_url_error));
                    } else {
                        boolean isrepeated = false;
                        if (urlList != null) {
                            for (PlanUrlEntity entity : urlList) {
                                // TextUtils.equals is an exact, case-sensitive comparison, so
                                // "A.com" and "a.com" count as different.
                                if (entity != null && TextUtils.equals(editMac, entity.getAddress())) {
                                    // 存在重复地址
                                    isrepeated = true;
                                    break;
                                }
                            }
                        }
                        if (isrepeated) {
                            showDialogWarning(getString(R.string.home_url_repeat_remind));
                        } else {
                            // 合格
                            isInputRight = true;
                        }
                    }
                    if (isInputRight) {
                        // The dialog closes before the request is sent, so a server failure is
                        // reported by toast and not inside the dialog.
                        dialog.dismiss();
                        // 发送输入
                        if (isAddUrl) {
                            // 增加
                            if (urlList == null) {
                                urlList = new ArrayList<>(16);
                            }
                            if (urlList.size() >= 64) {
                                ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                    R.string.home_child_url_manager_already_max);
                                return;
                            }
                            final PlanUrlEntity urlEntity = new PlanUrlEntity();
                            urlEntity.setAddress(editMac);
                            if (isNewVersion) {
                                urlEntity.setType(urlType);
                                urlEntity.setDevice(device);
                                urlEntity.setAction("newCreate");
                                ResponseCallback4 callback4 = new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel model) {
                                        if (model != null && model.errorCode == 0) {
                                            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("addUrl success"));
                                            // 增加成功，重新获取列表
                                            showLoadingDialog();
                                            HilinkEntitySender.getInstance();
                                            HilinkEntitySender.sendChildUrlLimit(device, responseCallback);
                                            return;
                                        }
                                        if (model != null && model.errorCode == 9005) {
                                            // 设备已达上限，提示不能超过64条
                                            ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                R.string.home_child_url_manager_already_max);
                                        } else if (model != null && model.errorCode == 9003) {
                                            ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                R.string.home_child_url_style_error);
                                        } else {
                                            ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                R.string.IDS_common_failed);
                                        }
                                        dismissLoadingDialog();
                                    }
                                };
                                showLoadingDialog();
                                HilinkEntitySender.getInstance();
                                HilinkEntitySender.sendChildUrlSetting(urlEntity, callback4);
                            } else {
                                urlEntity.setType(urlType);
                                urlEntity.setDevice(device);
                                ChildUrlLimitEntity limitEntity = buildLimitEntity();
                                if (urlList == null) {
                                    urlList = new ArrayList<>(16);
                                }
                                List<PlanUrlEntity> oldList = new ArrayList<>(urlList);
                                oldList.add(urlEntity);
                                limitEntity.setUrls(oldList);
                                limitEntity.setAction("update");
                                ResponseCallback4 callback4 = new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel model) {
                                        dismissLoadingDialog();
                                        if (model != null && model.errorCode == 0) {
                                            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("addUrl success"));
                                            urlList.add(urlEntity);
                                        } else {
                                            if (model != null && model.errorCode == 9005) {
                                                // 设备已达上限，提示不能超过64条
                                                ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                    R.string.home_child_url_manager_already_max);
                                            } else if (model != null && model.errorCode == 9003) {
                                                ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                    R.string.home_child_url_style_error);
                                            } else {
                                                ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                    R.string.IDS_common_failed);
                                            }
                                        }
                                        // 排序并刷新列表
                                        if (urlList == null) {
                                            urlList = new ArrayList<>(16);
                                        }
                                        Collections.sort(urlList);
                                        if (urlList == null) {
                                            urlList = new ArrayList<>(16);
                                        }
                                        if (urlList.isEmpty()) {
                                            noUrlLayout.setVisibility(View.VISIBLE);
                                            managerLayout.setVisibility(View.GONE);
                                            // 更新空白页面小字信息
                                            if (urlType == 0) {
                                                emptyDetailText.setText(R.string.home_device_no_black_setting);
                                            } else {
                                                emptyDetailText.setText(R.string.home_device_no_white_setting);
                                            }
                                        } else {
                                            // 有数据时显示列表
                                            noUrlLayout.setVisibility(View.GONE);
                                            managerLayout.setVisibility(View.VISIBLE);
                                            urlAdapter.urlList = urlList;
                                            urlAdapter.notifyDataSetChanged();
                                        }
                                    }
                                };
                                showLoadingDialog();
                                HilinkEntitySender.getInstance();
                                HilinkEntitySender.sendChildUrlManage(limitEntity, callback4);
                            }
                            // 埋点增加
                            ChildBiUtils.childBiEvent("url_manager_key", URL_ADD);
                        } else {
                            // 修改
                            if (isNewVersion) {
                                if (urlList == null) {
                                    urlList = new ArrayList<>(16);
                                }
                                // If no entity comes back for the position, nothing is sent and
                                // the dialog has already closed.
                                final PlanUrlEntity nowEntity = ChildAppUtil.getItemAt(urlList, position);
                                if (nowEntity != null) {
                                    // A fresh entity carries the existing type and id with the new
                                    // address and device. The server can then match it by id under
                                    // the "newUpdate" action.
                                    PlanUrlEntity changeUrlEntity = new PlanUrlEntity();
                                    changeUrlEntity.setType(nowEntity.getType());
                                    changeUrlEntity.setAddress(editMac);
                                    changeUrlEntity.setDevice(device);
                                    changeUrlEntity.setId(nowEntity.getId());
                                    changeUrlEntity.setAction("newUpdate");
                                    ResponseCallback4 changeEntityCallBack = new ResponseCallback4() {
                                        @Override
                                        public void onResponse(BaseEntityModel model) {
                                            // On success the loading dialog is left up: the reload
                                            // shows it again and responseCallback dismisses it.
                                            // Only the failure branches dismiss it here.
                                            if (model != null && model.errorCode == 0) {
                                                // Updates the local entry at once; the reload that
                                                // follows replaces urlList with the server's list
                                                // anyway.
                                                nowEntity.setAddress(editMac);
                                                // 修改成功，重新获取列表
                                                showLoadingDialog();
                                                HilinkEntitySender.getInstance();
                                                HilinkEntitySender.sendChildUrlLimit(device, responseCallback);
                                            } else if (model != null && model.errorCode == 9003) {
                                                dismissLoadingDialog();
                                                ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                    R.string.home_child_url_style_error);
                                            } else {
                                                dismissLoadingDialog();
                                                ToastUtil.showShortToast(ChildUrlManagerActivity.this,
                                                    R.string.IDS_common_failed);
                                            }
                                        }
                                    };
                                    // Shown before the request; the callback above dismisses it,
                                    // or hands it on to the reload.
                                    showLoadingDialog();
                                    HilinkEntitySender.getInstance();
                                    HilinkEntitySender.sendChildUrlSetting(changeUrlEntity, changeEntityCallBack);
                                    // The analytics event is logged when the request is sent, not
                                    // when it succeeds.
                                    ChildBiUtils.childBiEvent("url_manager_key", "Change");
                                }
                            } else {
                                // The replacement entity gets only the current list type and the
                                // new address, with no id or device. It is placed at the same
                                // index in a copy of the list.
                                final PlanUrlEntity entity = new PlanUrlEntity();
                                entity.setType(urlType);
                                entity.setAddress(editMac);
                                if (urlList == null) {
                                    urlList = new ArrayList<>(16);
                                }
                                // Working on a copy keeps urlList unchanged until the server
                                // accepts the whole new list.
                                List<PlanUrlEntity> oldEntityList = new ArrayList<>(urlList);
                                if (oldEntityList.size() > position) {
                                    oldEntityList.set(position, entity);
                                }
                                // buildLimitEntity puts the live urlList in the request; setUrls
                                // then replaces it with the edited copy.
                                ChildUrlLimitEntity limitEntity = buildLimitEntity();
                                limitEntity.setUrls(oldEntityList);
                                limitEntity.setAction("update");
                                ResponseCallback4 callback4 = new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel model) {
                                        dismissLoadingDialog();
                                        if (model != null && model.errorCode == 0) {
                                            // Applies the same replacement locally and re-sorts
                                            // without a reload. The edited entry may therefore
                                            // move to a different position from the one that was
                                            // tapped.
                                            urlList.set(position, entity);
                                            if (urlList == null) {
                                                urlList = new ArrayList<>(16);
                                            }
                                            Collections.sort(urlList);
                                            if (urlList == null) {
                                                urlList = new ArrayList<>(16);
                                            }
                                            if (urlList.isEmpty()) {
                                                noUrlLayout.setVisibility(View.VISIBLE);
                                                managerLayout.setVisibility(View.GONE);
                                                // 更新空白页面小字信息
                                                if (urlType == 0) {
                                                    emptyDetailText.setText(R.string.home_device_no_black_setting);
                                                } else {
                                                    emptyDetailText.setText(R.string.home_device_no_white_setting);
                                                }
                                            } else {
                                                // 有数据时显示列表
                                                noUrlLayout.setVisibility(View.GONE);
                                                managerLayout.setVisibility(View.VISIBLE);
                                                urlAdapter.urlList = urlList;
                                                urlAdapter.notifyDataSetChanged();
                                            }
                                        } else if (model != null && model.errorCode == 9003) {
                                            // Error code 9003 shows the URL-style error message;
                                            // every other failure gets the generic one.
                                            ToastUtil.showLongToast(ChildUrlManagerActivity.this,
                                                R.string.home_child_url_style_error);
                                        } else {
                                            ToastUtil.showShortToast(ChildUrlManagerActivity.this,
                                                R.string.IDS_common_failed);
                                        }
                                    }
                                };
                                showLoadingDialog();
                                HilinkEntitySender.getInstance();
                                HilinkEntitySender.sendChildUrlManage(limitEntity, callback4);
                                ChildBiUtils.childBiEvent("url_manager_key", "Change");
                            }
                        }
                    }
                }
            });
            view.findViewById(R.id.tv_url_dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only closes the dialog; nothing is sent and urlList is untouched.
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.iv_clear_url).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the input; the text watcher then hides any warning.
                    editText.setText("");
                }
            });
            contentTitle.setText(getString(R.string.home_child_change_url));
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // Tapping outside does not close the dialog; only cancel, or a valid OK, does.
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
            dialog.show();
        } else if (mode == ChildUrlAdapter.UrlTypeMode.SELECT_MODEL) {
            // 批量选择
            if (urlList == null) {
                urlList = new ArrayList<>(16);
            }
            // The tapped entry's mark toggles: 1 becomes 0, and any other value, including 0,
            // becomes 1.
            PlanUrlEntity entity = ChildAppUtil.getItemAt(urlList, postion);
            if (entity != null) {
                entity.setStatus(entity.getStatus() != 1 ? 1 : 0);
            }
            ChildUrlAdapter.UrlTypeMode mode1 = ChildUrlAdapter.UrlTypeMode.SELECT_MODEL;
            // Re-sets the mode and list on the adapter, then redraws all rows so the changed check
            // mark shows.
            urlAdapter.urlMode = mode1;
            urlAdapter.urlList = urlList;
            urlAdapter.notifyDataSetChanged();
        } else {
            FileLogger.logInfo(TAG, "changeUrl model else");
        }
    }

    /**
     * 长按进入多选模式
     *
     * @param position url列表中长按的行数
     */
    @Override
    public final void onUrlLongClick(int position) {
        // Enters select mode with only the pressed entry selected. It does this by clearing every
        // status mark first and then marking the pressed row, so marks left from a previous
        // selection do not carry over.
        urlTypeMode = ChildUrlAdapter.UrlTypeMode.SELECT_MODEL;
        if (urlList == null) {
            urlList = new ArrayList<>(16);
        }
        for (PlanUrlEntity entity : urlList) {
            if (entity != null) {
                entity.setStatus(0);
            }
        }
        PlanUrlEntity longPressEntity = ChildAppUtil.getItemAt(urlList, position);
        if (longPressEntity != null) {
            longPressEntity.setStatus(1);
        }
        urlAdapter.urlMode = urlTypeMode;
        urlAdapter.urlList = urlList;
        urlAdapter.notifyDataSetChanged();
        // Swaps the add bar for the delete bar plus the cancel text. resetToNormalMode swaps them
        // back.
        cancelSelectText.setVisibility(View.VISIBLE);
        deleteLayout.setVisibility(View.VISIBLE);
        addLayout.setVisibility(View.GONE);
    }

    /**
     * 删除url对应按钮上点击事件，如删除响应删除事件
     *
     * @param postion 行数
     * @param mode 模式
     */
    @Override
    public final void onUrlEventClick(final int postion, ChildUrlAdapter.UrlTypeMode mode) {
        // Handles the per-row delete button, which acts only in normal mode. The analytics event
        // at the end is logged in every case, including select mode, where nothing is sent.
        if (mode == ChildUrlAdapter.UrlTypeMode.NORMAL_MODEL) {
            if (isNewVersion) {
                if (urlList == null) {
                    urlList = new ArrayList<>(16);
                }
                final PlanUrlEntity nowEntity = ChildAppUtil.getItemAt(urlList, postion);
                if (nowEntity != null) {
                    // The list entry itself is given the device and "newDelete" action and sent as
                    // the request body, so these values stay on the entry.
                    nowEntity.setDevice(device);
                    nowEntity.setAction("newDelete");
                    ResponseCallback4 callback4 = new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            dismissLoadingDialog();
                            // On success the entry is removed locally by index and the list
                            // re-sorted, with no reload. The empty layout appears if it was the
                            // last entry.
                            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                if (urlList.size() > postion) {
                                    urlList.remove(postion);
                                }
                                if (urlList == null) {
                                    urlList = new ArrayList<>(16);
                                }
                                Collections.sort(urlList);
                                if (urlList == null) {
                                    urlList = new ArrayList<>(16);
                                }
                                if (urlList.isEmpty()) {
                                    noUrlLayout.setVisibility(View.VISIBLE);
                                    managerLayout.setVisibility(View.GONE);
                                    // 更新空白页面小字信息
                                    if (urlType == 0) {
                                        emptyDetailText.setText(R.string.home_device_no_black_setting);
                                    } else {
                                        emptyDetailText.setText(R.string.home_device_no_white_setting);
                                    }
                                } else {
                                    // 有数据时显示列表
                                    noUrlLayout.setVisibility(View.GONE);
                                    managerLayout.setVisibility(View.VISIBLE);
                                    urlAdapter.urlList = urlList;
                                    urlAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.showShortToast(ChildUrlManagerActivity.this, R.string.IDS_common_failed);
                            }
                        }
                    };
                    showLoadingDialog();
                    HilinkEntitySender.getInstance();
                    HilinkEntitySender.sendChildUrlSetting(nowEntity, callback4);
                }
            } else {
                if (urlList == null) {
                    urlList = new ArrayList<>(16);
                }
                // An empty list only logs; no request is sent.
                if (urlList.isEmpty()) {
                    FileLogger.logInfo(TAG, "delete isEmpty");
                } else {
                    PlanUrlEntity oldEntity = ChildAppUtil.getItemAt(urlList, postion);
                    if (oldEntity == null) {
                        FileLogger.logInfo(TAG, "deleteUrl null");
                    } else {
                        // Sends the whole list minus the tapped index with action "update". For
                        // example, deleting index 1 of [a, b, c] sends [a, c].
                        ChildUrlLimitEntity limitEntity = buildLimitEntity();
                        // A copy, so urlList keeps the entry if the server rejects the change.
                        List<PlanUrlEntity> list = new ArrayList<>(urlList);
                        if (list.size() > postion) {
                            list.remove(postion);
                        }
                        limitEntity.setUrls(list);
                        limitEntity.setAction("update");
                        ResponseCallback4 deletecallback4 = new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                    // After success, the same index is removed from urlList so the
                                    // local list matches what was sent.
                                    if (urlList.size() > postion) {
                                        urlList.remove(postion);
                                    }
                                    if (urlList == null) {
                                        urlList = new ArrayList<>(16);
                                    }
                                    Collections.sort(urlList);
                                    if (urlList == null) {
                                        urlList = new ArrayList<>(16);
                                    }
                                    if (urlList.isEmpty()) {
                                        noUrlLayout.setVisibility(View.VISIBLE);
                                        managerLayout.setVisibility(View.GONE);
                                        // 更新空白页面小字信息
                                        if (urlType == 0) {
                                            emptyDetailText.setText(R.string.home_device_no_black_setting);
                                        } else {
                                            emptyDetailText.setText(R.string.home_device_no_white_setting);
                                        }
                                    } else {
                                        // 有数据时显示列表
                                        noUrlLayout.setVisibility(View.GONE);
                                        managerLayout.setVisibility(View.VISIBLE);
                                        urlAdapter.urlList = urlList;
                                        urlAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUtil.showShortToast(ChildUrlManagerActivity.this, R.string.IDS_common_failed);
                                }
                            }
                        };
                        showLoadingDialog();
                        HilinkEntitySender.getInstance();
                        HilinkEntitySender.sendChildUrlManage(limitEntity, deletecallback4);
                    }
                }
            }
        } else {
            FileLogger.logInfo(TAG, "mode else");
        }
        // Logged after either mode, whether or not a request was sent.
        ChildBiUtils.childBiEvent("url_manager_key", "Delete");
    }

    /**
     * 浮层恢复操作处理
     */
    @Override
    public void hideFloatHint() {
        // After the base class hides its floating hint, the list is reloaded through the shared
        // callback.
        super.hideFloatHint();
        showLoadingDialog();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildUrlLimit(device, responseCallback);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Leaves select mode and clears every status mark, so no selection survives into normal mode.
     * It is called from back, from the cancel text and after a successful batch delete.
     */
    final void resetToNormalMode() {
        cancelSelectText.setVisibility(View.GONE);
        deleteLayout.setVisibility(View.GONE);
        addLayout.setVisibility(View.VISIBLE);
        if (urlList == null) {
            urlList = new ArrayList<>(16);
        }
        urlTypeMode = ChildUrlAdapter.UrlTypeMode.NORMAL_MODEL;
        for (PlanUrlEntity entity : urlList) {
            if (entity != null) {
                entity.setStatus(0);
            }
        }
        ChildUrlAdapter.UrlTypeMode mode = ChildUrlAdapter.UrlTypeMode.NORMAL_MODEL;
        urlAdapter.urlMode = mode;
        urlAdapter.urlList = urlList;
        urlAdapter.notifyDataSetChanged();
    }

    /**
     * 获取page页数据
     */
    private ResponseCallback4 responseCallback = new ResponseCallback4() {
        // Shared by every reload. Only a ChildUrlLimitEntity with error code 0 counts as success;
        // the instanceof check also rejects null. On success, enable and type come from the
        // server, so the labels and switch follow the server, not the intent.
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            dismissLoadingDialog();
            if (baseEntityModel instanceof ChildUrlLimitEntity && baseEntityModel.errorCode == 0) {
                limitEntity = (ChildUrlLimitEntity) baseEntityModel;
                urlStatus = limitEntity.getEnable();
                urlType = limitEntity.getType();
                // Runs before the list is handled so the empty-page text below uses the server's
                // type.
                updateViews();

                // If the response carries no list, the previous urlList is kept and only
                // re-sorted.
                if (limitEntity.getUrls() != null) {
                    urlList = limitEntity.getUrls();
                }
                if (urlList == null) {
                    urlList = new ArrayList<PlanUrlEntity>(16);
                }
                // Sorted by PlanUrlEntity's natural order. Adapter positions, and therefore every
                // index-based edit and delete, refer to this sorted order.
                Collections.sort(urlList);
                if (urlList == null) {
                    urlList = new ArrayList<PlanUrlEntity>(16);
                }
                if (urlList.isEmpty()) {
                    noUrlLayout.setVisibility(View.VISIBLE);
                    managerLayout.setVisibility(View.GONE);
                    // 更新空白页面小字信息
                    if (urlType == 0) {
                        emptyDetailText.setText(R.string.home_device_no_black_setting);
                    } else {
                        emptyDetailText.setText(R.string.home_device_no_white_setting);
                    }
                } else {
                    // 有数据时显示列表
                    noUrlLayout.setVisibility(View.GONE);
                    managerLayout.setVisibility(View.VISIBLE);
                    urlAdapter.urlList = urlList;
                    urlAdapter.notifyDataSetChanged();
                }
            } else {
                // On failure the toast is shown and whatever urlList already held is redrawn, so
                // earlier entries stay visible.
                ToastUtil.showShortToast(ChildUrlManagerActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                if (urlList == null) {
                    urlList = new ArrayList<PlanUrlEntity>(16);
                }
                if (urlList.isEmpty()) {
                    noUrlLayout.setVisibility(View.VISIBLE);
                    managerLayout.setVisibility(View.GONE);
                    // 更新空白页面小字信息
                    if (urlType == 0) {
                        emptyDetailText.setText(R.string.home_device_no_black_setting);
                    } else {
                        emptyDetailText.setText(R.string.home_device_no_white_setting);
                    }
                } else {
                    // 有数据时显示列表
                    noUrlLayout.setVisibility(View.GONE);
                    managerLayout.setVisibility(View.VISIBLE);
                    urlAdapter.urlList = urlList;
                    urlAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * 单页面显示更新
     */
    final void updateViews() {
        // Picks title, add-button, type and list-title texts from urlType. The detail text also
        // depends on urlStatus: 1 gives the "on" description and any other value the "closed" one.
        if (urlType == 0) {
            titleText.setText(R.string.home_black_url);
            addBtnDetailText.setText(R.string.home_url_black_add_url);
            typeText.setText(R.string.home_black_url);
            if (urlStatus == 1) {
                typeDetailText.setText(R.string.home_url_black_detail);
            } else {
                typeDetailText.setText(R.string.home_url_black_close_detail);
            }
            listTitleText.setText(R.string.home_url_black_list);
        } else {
            titleText.setText(R.string.home_white_url);
            addBtnDetailText.setText(R.string.home_url_white_add_url);
            typeText.setText(R.string.home_white_url);
            typeDetailText.setText(R.string.home_url_white_detail);
            if (urlStatus == 1) {
                typeDetailText.setText(R.string.home_url_white_detail);
            } else {
                typeDetailText.setText(R.string.home_url_white_close_detail);
            }
            listTitleText.setText(R.string.home_url_white_list);
        }
        // Called from the load path as well as the switch listener. Whether setChecked here fires
        // the switch listener depends on SlipButtonView.
        limitSwitch.setChecked(urlStatus == 1);
    }

    final ChildUrlLimitEntity buildLimitEntity() {
        // Snapshot of the current device, type, enable flag and list. The urls field is the live
        // urlList reference until a caller replaces it with setUrls.
        ChildUrlLimitEntity limitEntity = new ChildUrlLimitEntity();
        limitEntity.setDevice(device);
        limitEntity.setType(urlType);
        limitEntity.setEnable(urlStatus);
        limitEntity.setUrls(urlList);
        return limitEntity;
    }

    final void showDialogWarning(String warmString) {
        // Does nothing unless the edit dialog is showing and its warning views exist, so a call
        // with no dialog open is silently ignored.
        if (dialog != null && dialog.isShowing() && warningView != null && warningText != null) {
            warningView.setVisibility(View.VISIBLE);
            warningText.setText(warmString);
        }
    }

    /**
     * 批量删除urls
     */
    private void batchDeleteUrls() {
        // Deletes every entry whose status is 1. The old version sends the remaining list with
        // "update"; the new version sends only the selected entries with "multiDelete". On success
        // either path leaves select mode and reloads. On failure select mode and the marks stay,
        // so the user can retry.
        if (!isNewVersion) {
            // 旧版本处理删除
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("batchDeleteUrl isNewVersion not"));
            ChildUrlLimitEntity limitEntity = buildLimitEntity();
            if (urlList == null) {
                urlList = new ArrayList<PlanUrlEntity>(16);
            }
            // Filters a copy so urlList stays unchanged if the server rejects the result.
            List<PlanUrlEntity> list = new ArrayList<>(urlList);
            // Walks backwards so removing index i does not shift entries not yet checked. For
            // example, [A(1), B(1), C(0)] keeps C at i=2, removes B at i=1 and A at i=0, which
            // leaves [C].
            for (int i = list.size() - 1; i >= 0; i--) {
                PlanUrlEntity entity = list.get(i);
                if (entity != null && entity.getStatus() == 1) {
                    list.remove(i);
                }
            }
            limitEntity.setUrls(list);
            limitEntity.setAction("update");
            ResponseCallback4 callback4 = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    dismissLoadingDialog();
                    // The reload runs after the reset, so the new list is drawn in normal mode.
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        // 重置多选模式
                        resetToNormalMode();
                        // 重新获取列表
                        showLoadingDialog();
                        HilinkEntitySender.getInstance();
                        HilinkEntitySender.sendChildUrlLimit(device, responseCallback);
                    } else {
                        ToastUtil.showShortToast(ChildUrlManagerActivity.this, R.string.IDS_common_failed);
                    }
                }
            };
            showLoadingDialog();
            HilinkEntitySender.getInstance();
            HilinkEntitySender.sendChildUrlManage(limitEntity, callback4);
        } else {
            // 新版本处理删除
            ChildUrlLimitEntity limitEntity = buildLimitEntity();
            if (urlList == null) {
                urlList = new ArrayList<PlanUrlEntity>(16);
            }
            // Collects only the selected entries. With nothing selected the request carries an
            // empty list.
            List<PlanUrlEntity> list = new ArrayList<>(10);
            if (urlList == null) {
                urlList = new ArrayList<PlanUrlEntity>(16);
            }
            for (PlanUrlEntity entity : urlList) {
                if (entity != null && entity.getStatus() == 1) {
                    list.add(entity);
                }
            }
            limitEntity.setUrls(list);
            // Sends the selected entries themselves instead of the remaining ones as in the
            // old-version path.
            limitEntity.setAction("multiDelete");
            ResponseCallback4 callback4 = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    dismissLoadingDialog();
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        // 重置多选模式
                        resetToNormalMode();
                        // 重新获取列表
                        showLoadingDialog();
                        HilinkEntitySender.getInstance();
                        HilinkEntitySender.sendChildUrlLimit(device, responseCallback);
                    } else {
                        ToastUtil.showShortToast(ChildUrlManagerActivity.this, R.string.IDS_common_failed);
                    }
                }
            };
            showLoadingDialog();
            HilinkEntitySender.getInstance();
            HilinkEntitySender.sendChildUrlManage(limitEntity, callback4);
            // The batch-delete analytics event is logged only on this path, when the request is
            // sent.
            ChildBiUtils.childBiEvent("url_manager_key", URL_BATCH_DELETE);
        }
    }
}
