/*
 * Lets the user manage the URL filter list of one device. initComplete reads the device id, list
 * type and enable flag from the launching Intent, then requests the device's URL limit record to
 * fill two lists: the URLs of the current type and a history list. The enable switch and the type
 * switch each send a whole limit record built from the current fields, and they change local state
 * only when the response carries error code 0. Adding, editing and removing a URL send a single
 * PlanUrlEntity tagged with an action string. A successful add or edit reloads the whole record,
 * while a delete patches urlList locally. urlList holds URLs of both types, typeUrlList is the
 * filtered subset the list adapter shows, and history statuses are recomputed from typeUrlList on
 * every refresh.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.ResponseCallback3;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildUrlAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * URL管理
 *
 */
public class MbbChildUrlManagerActivity extends HiLinkBaseActivity
    implements View.OnClickListener, MbbChildUrlAdapter.UrlItemListener
{
    /**
     * Tag passed to FileLogger for this screen's warnings.
     */
    private static final String TAG = "MbbChildUrlManagerActivity";

    /**
     * Intent extra keys read once in initComplete.
     */
    private static final String DEVICE_INTENT_KEY = "device_intent_key";

    private static final String TYPE_INTENT_KEY = "type_intent_key";

    private static final String STATUS_INTENT_KEY = "status_intent_key";

    /**
     * Cap on the total number of entries in urlList, counting both types. addNewUrl checks it
     * before sending, so with 64 entries already present a new add is refused locally.
     */
    private static final int MAX_URL_SIZE = 64;

    /**
     * Longest accepted address: validateUrl allows 63 characters and rejects 64 or more.
     */
    private static final int MAX_URL_LENGTH = 63;

    /**
     * Edit dialog created anew by each showEditDialog call. showWarning checks that it is still
     * showing before writing into it.
     */
    private Dialog mDialog;

    /**
     * Warning row inside the current dialog. It is shown by showWarning and hidden again on every
     * text change.
     */
    private View mWarningView;

    private TextView mWarningTextView;

    Context mContext;

    /**
     * Request API resolved once when the activity is constructed. Every load and update in this
     * class goes through it with a callback.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    SlipButtonView limitSwitchButton;

    RecyclerView urlListView;

    RecyclerView historyListView;

    MbbChildUrlAdapter urlAdapter;

    MbbChildUrlAdapter historyAdapter;

    private TextView addBtnDetailView;

    private TextView titleTextView;

    private TextView typeTextView;

    private TextView typeDetailView;

    private TextView switchTypeView;

    private TextView listTitleView;

    TextView emptyDetailView;

    RelativeLayout emptyUrlLayout;

    RelativeLayout emptyHistoryLayout;

    /**
     * List type. It comes from the Intent (forced to 0 unless it is 1) and later from the server
     * record. 0 picks the strings with "black" in their names, and any other value picks the
     * "white" ones.
     */
    int urlType;

    /**
     * 1 means the limit switch is on, and any other value means off. It holds the last state the
     * server accepted and is used to roll the switch back on failure.
     */
    int enableStatus;

    String deviceId;

    /**
     * Every URL in the record regardless of type, replaced by the server's list whenever a loaded
     * record carries one.
     */
    List<PlanUrlEntity> urlList = new ArrayList<>(10);

    /**
     * Stays null until a loaded record carries a history list. While it is null,
     * refreshHistoryList does nothing.
     */
    List<PlanUrlEntity> mHistoryList;

    /**
     * Entries of urlList whose type equals urlType, rebuilt by updateTypeUrlList. Positions
     * reported by urlAdapter and the edit dialog index into this list, not into urlList.
     */
    List<PlanUrlEntity> typeUrlList = new ArrayList<>(10);

    /**
     * Last record received from the server. It is only assigned here, and the local variables in
     * onClick and initView shadow it.
     */
    ChildUrlLimitEntity limitEntity;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onBackPressed() {
        Intent subIntent = new Intent();
        // Result code 10 with an empty Intent is set before super.onBackPressed so the caller
        // receives it when the activity finishes.
        setResult(10, subIntent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.iv_child_url_back) {
            onBackPressed();
        } else if (viewId == R.id.switch_url_type) {
            // The record is built from current state and only its type is flipped. urlType itself
            // changes only in the callback, so a failed request leaves the screen as it was.
            ChildUrlLimitEntity limitEntity = buildLimitEntity();
            // 0 becomes 1, and every other value becomes 0.
            int type = urlType == 0 ? 1 : 0;
            limitEntity.setType(type);
            ResponseCallback3 switchCall = baseEntity -> {
                dismissLoadingDialog();
                if (baseEntity == null || baseEntity.errorCode != 0) {
                    ToastUtil.showShortToast(MbbChildUrlManagerActivity.this, R.string.IDS_common_settings_fail);
                    return;
                }

                // urlType must be set first because each following refresh reads it.
                // updateTypeUrlList must run before refreshTypeUrlView and refreshHistoryList
                // because both read the rebuilt typeUrlList.
                urlType = type;
                refreshTypeViews();
                updateTypeUrlList();
                refreshTypeUrlView();
                refreshHistoryList();
            };
            showLoadingDialog();
            mEntity.sendChildUrlLimit(limitEntity, switchCall);
        } else if (viewId == R.id.ll_url_add_btn) {
            // The position argument is ignored when adding.
            showEditDialog(true, 0);
        }
    }

    @Override
    public final void onButtonClick(int position, MbbChildUrlAdapter.UrlTypeMode mode) {
        // Normal-mode positions come from urlAdapter, whose data is typeUrlList. A null item is
        // logged and ignored.
        if (mode == MbbChildUrlAdapter.UrlTypeMode.NORMAL_MODEL) {
            PlanUrlEntity removeMode = ChildAppUtil.getItemAt(typeUrlList, position);
            if (removeMode == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("delete null"));
                return;
            }
            deleteUrl(removeMode);
        } else {
            // History positions index mHistoryList, which may still be null before a record with
            // history has loaded.
            if (mHistoryList == null || position >= mHistoryList.size() || position < 0) {
                return;
            }
            PlanUrlEntity historyMode = mHistoryList.get(position);
            if (historyMode == null) {
                return;
            }

            // The button toggles the history address in or out of the current list, based on the
            // status set by refreshHistoryList. For type 0, status 1 means the address is listed,
            // so it is deleted. For type 1, status 1 means it is not listed, so it is added.
            // Status 0 with type 0 adds the address, and status 0 with type 1 deletes it.
            if (historyMode.getStatus() == 1 && urlType == 0) {
                deleteUrl(historyMode);
                return;
            }
            if (historyMode.getStatus() == 1 || urlType == 0) {
                historyMode.setType(urlType);
                addUrl(historyMode);
                return;
            }
            deleteUrl(historyMode);
        }
    }

    @Override
    public final void onItemClick(int position) {
        showEditDialog(false, position);
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_child_url_manager_activity);
        mContext = this;
        titleTextView = findViewById(R.id.child_url_title_name);
        switchTypeView = findViewById(R.id.switch_url_type);
        switchTypeView.setVisibility(View.GONE);
        typeTextView = findViewById(R.id.child_url_type);
        typeDetailView = findViewById(R.id.child_url_type_detail);
        listTitleView = findViewById(R.id.child_url_list_title);
        limitSwitchButton = findViewById(R.id.url_limit_switch_button);
        emptyUrlLayout = findViewById(R.id.rl_show_no_url_empty);
        emptyDetailView = findViewById(R.id.url_empty_detail);
        emptyHistoryLayout = findViewById(R.id.rl_show_no_url_history);
        addBtnDetailView = findViewById(R.id.tv_add_btn_detail);

        urlListView = findViewById(R.id.rv_url_setting_list);
        urlListView.setNestedScrollingEnabled(false);
        urlListView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both lists use the same adapter class. The mode passed here decides which branch of
        // onButtonClick their button clicks take.
        urlAdapter = new MbbChildUrlAdapter(MbbChildUrlAdapter.UrlTypeMode.NORMAL_MODEL);
        urlAdapter.listener = this;
        urlListView.setAdapter(urlAdapter);

        historyListView = findViewById(R.id.rv_url_history_list);
        historyListView.setNestedScrollingEnabled(false);
        historyListView.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new MbbChildUrlAdapter(MbbChildUrlAdapter.UrlTypeMode.HISTORY_MODEL);
        historyAdapter.listener = this;
        historyListView.setAdapter(historyAdapter);

        // The switch sends the whole record with only the enable flag changed. On failure, the
        // switch is set back to the last accepted enableStatus instead of staying where the user
        // moved it.
        limitSwitchButton.setOnChangedListener(checked -> {
            ChildUrlLimitEntity limitEntity = buildLimitEntity();
            final int status = checked ? 1 : 0;
            limitEntity.setEnable(status);

            ResponseCallback3 loadCall = baseEntity -> {
                dismissLoadingDialog();
                if (baseEntity != null && baseEntity.errorCode == 0) {
                    enableStatus = status;
                    return;
                }
                ToastUtil.showShortToast(MbbChildUrlManagerActivity.this, R.string.IDS_common_settings_fail);
                limitSwitchButton.setChecked(enableStatus == 1);
            };

            showLoadingDialog();
            mEntity.sendChildUrlLimit(limitEntity, loadCall);
        });
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            // If reading the extras throws, fields read before the exception keep their values and
            // the rest keep their defaults (0, 0 and null).
            try {
                urlType = intent.getIntExtra(TYPE_INTENT_KEY, 0);
                enableStatus = intent.getIntExtra(STATUS_INTENT_KEY, 0);
                deviceId = intent.getStringExtra(DEVICE_INTENT_KEY);
            } catch (BadParcelableException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("intent exception"));
            }
        }

        // Any type other than 1 from the Intent is treated as 0.
        if (urlType != 1) {
            urlType = 0;
        }

        // Renders headings and the switch from the Intent values so the screen is labelled while
        // the record loads.
        refreshTypeViews();

        ResponseCallback3 loadCall = baseEntity -> {
            dismissLoadingDialog();
            // On success, state is replaced from the record. URLs and history are taken only when
            // non-null, so earlier values survive a record without them. refreshHistoryList runs
            // on both paths, and it returns early while mHistoryList is still null.
            if (baseEntity instanceof ChildUrlLimitEntity && baseEntity.errorCode == 0) {
                limitEntity = (ChildUrlLimitEntity) baseEntity;
                enableStatus = limitEntity.getEnable();
                urlType = limitEntity.getType();
                refreshTypeViews();
                if (limitEntity.getUrls() != null) {
                    urlList = limitEntity.getUrls();
                }

                updateTypeUrlList();
                refreshTypeUrlView();
                if (limitEntity.getHistoryList() != null) {
                    mHistoryList = limitEntity.getHistoryList();
                }
            } else {
                ToastUtil.showShortToast(MbbChildUrlManagerActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
            }
            refreshHistoryList();
        };

        showLoadingDialog();
        mEntity.requestChildUrlLimit(deviceId, loadCall);
    }

    /**
     * Sets every type-dependent label from urlType, and the detail text also from enableStatus. It
     * then syncs the switch to enableStatus, so it must be called again after either field
     * changes.
     */
    final void refreshTypeViews() {
        if (urlType == 0) {
            titleTextView.setText(R.string.home_black_url);
            addBtnDetailView.setText(R.string.home_url_black_add_url);
            typeTextView.setText(R.string.home_black_url);
            if (enableStatus == 1) {
                typeDetailView.setText(R.string.home_url_black_detail);
            } else {
                typeDetailView.setText(R.string.home_url_black_close_detail);
            }

            listTitleView.setText(R.string.home_url_black_list);
            switchTypeView.setText(R.string.home_url_switch_white);
        } else {
            titleTextView.setText(R.string.home_white_url);
            addBtnDetailView.setText(R.string.home_url_white_add_url);
            typeTextView.setText(R.string.home_white_url);
            typeDetailView.setText(R.string.home_url_white_detail);
            if (enableStatus == 1) {
                typeDetailView.setText(R.string.home_url_white_detail);
            } else {
                typeDetailView.setText(R.string.home_url_white_close_detail);
            }
            listTitleView.setText(R.string.home_url_white_list);
            switchTypeView.setText(R.string.home_url_switch_black);
        }
        limitSwitchButton.setChecked(enableStatus == 1);
    }

    /**
     * Snapshot of the current device, type, enable flag and URL list. Callers then override the
     * one field they want to change.
     */
    private ChildUrlLimitEntity buildLimitEntity() {
        ChildUrlLimitEntity limitEntity = new ChildUrlLimitEntity();
        limitEntity.setDevice(deviceId);
        limitEntity.setType(urlType);
        limitEntity.setEnable(enableStatus);
        limitEntity.setUrls(urlList);
        return limitEntity;
    }

    /**
     * A new dialog is built on each call. When addUrl is false, position indexes typeUrlList and
     * its address prefills the input.
     */
    private void showEditDialog(boolean addUrl, int position) {
        mDialog = new Dialog(mContext, R.style.Custom_Dialog_Style);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.mbb_layout_child_dialog_edit_url_ui, null);
        TextView dialogTitle = view.findViewById(R.id.tv_dialog_common_ui_name_title);
        view.findViewById(R.id.tv_common_ui_input_remind_describe).setVisibility(View.VISIBLE);

        mWarningView = view.findViewById(R.id.ll_common_ui_name_warning_view);
        mWarningTextView = view.findViewById(R.id.tv_common_ui_name_warning_text);
        mWarningView.setVisibility(View.GONE);
        setupEditDialog(view, addUrl, position);

        if (addUrl) {
            if (urlType == 0) {
                dialogTitle.setText(getString(R.string.home_url_black_add));
            } else {
                dialogTitle.setText(getString(R.string.home_url_white_add));
            }
        } else {
            dialogTitle.setText(getString(R.string.home_child_change_url));
        }

        // The dialog content spans the full width and wraps its height, and touching outside the
        // dialog does not close it.
        mDialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(mDialog.getWindow(), MbbChildUrlManagerActivity.this);
        mDialog.show();
    }

    /**
     * Does nothing if the dialog has been dismissed, so a late validation cannot show a warning on
     * a closed dialog.
     */
    private void showWarning(String warning) {
        if (mDialog == null || !mDialog.isShowing()) {
            return;
        }
        if (mWarningView != null && mWarningTextView != null) {
            mWarningView.setVisibility(View.VISIBLE);
            mWarningTextView.setText(warning);
        }
    }

    private void setupEditDialog(View view, boolean addUrl, int position) {
        final EditText editText = view.findViewById(R.id.et_common_ui_name_edittext);
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        // Prefills the input only for an edit with a position inside typeUrlList.
        if (!addUrl && typeUrlList != null && position >= 0 && typeUrlList.size() > position) {
            PlanUrlEntity info = typeUrlList.get(position);
            if (info != null) {
                editText.setText(info.getAddress());
            }
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int s1, int count) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int s1, int before) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Any edit clears the previous warning.
                mWarningView.setVisibility(View.GONE);
            }
        });

        view.findViewById(R.id.tv_common_ui_name_ok_btn).setOnClickListener(v -> {
            String address = editText.getText().toString();

            // On invalid input the dialog stays open so the warning shown by validateUrl remains
            // visible. The dialog is dismissed only before sending.
            if (!validateUrl(address)) {
                return;
            }

            mDialog.dismiss();
            if (addUrl) {
                addNewUrl(address);
            } else {
                updateUrl(address, position);
            }
        });

        view.findViewById(R.id.tv_url_dialog_common_cancel).setOnClickListener(v -> mDialog.dismiss());
        // The clear icon empties the input, which also hides the warning through the watcher.
        view.findViewById(R.id.iv_clear_url).setOnClickListener(v -> editText.setText(""));
    }

    /**
     * Used both for newly typed addresses and for re-adding history entries. The type is forced to
     * the current urlType and the action "newCreate" is set. On success the loading dialog is left
     * up and reloadUrlLimit's callback dismisses it, while every failure path dismisses it here.
     */
    private void addUrl(final PlanUrlEntity entity) {
        if (urlList == null) {
            urlList = new ArrayList<>(10);
        }

        entity.setType(urlType);
        entity.setDevice(deviceId);
        entity.setAction("newCreate");

        ResponseCallback3 createCall = baseEntity -> {
            if (baseEntity != null && baseEntity.errorCode == 0) {
                reloadUrlLimit();
                return;
            }

            // Error codes 9005 and 9003 get their own messages, and any other failure or a null
            // response shows the generic one.
            if (baseEntity != null && baseEntity.errorCode == 9005) {
                ToastUtil.showLongToast(MbbChildUrlManagerActivity.this, R.string.home_child_url_manager_already_max);
            } else if (baseEntity != null && baseEntity.errorCode == 9003) {
                ToastUtil.showLongToast(MbbChildUrlManagerActivity.this, R.string.home_child_url_style_error);
            } else {
                ToastUtil.showLongToast(MbbChildUrlManagerActivity.this, R.string.IDS_common_failed);
            }
            dismissLoadingDialog();
        };

        showLoadingDialog();
        mEntity.applyPlanUrl(entity, createCall);
    }

    /**
     * Removes the address from urlList before the request is sent. The loop walks backwards so
     * removing an item does not shift indices not yet visited, and every entry with the same type
     * and address is removed. removeIndex ends at the lowest removed index: for a single match at
     * index 3, restoreIndex is 3, and with no match it stays 0.
     */
    private void deleteUrl(final PlanUrlEntity entity) {
        if (urlList == null) {
            return;
        }
        int removeIndex = 0;
        for (int index = urlList.size() - 1; index >= 0; index--) {
            PlanUrlEntity urlEntity = urlList.get(index);
            if (urlEntity == null) {
                continue;
            }

            if (urlEntity.getType() == urlType && TextUtils.equals(urlEntity.getAddress(), entity.getAddress())) {
                removeIndex = index;
                urlList.remove(index);
            }
        }

        entity.setDevice(deviceId);
        entity.setAction("newDelete");
        final int restoreIndex = removeIndex;
        ResponseCallback3 createCall = baseEntity -> {
            dismissLoadingDialog();
            // On success the lists are rebuilt from the already-patched urlList, with no reload
            // from the server.
            if (baseEntity != null && baseEntity.errorCode == 0) {
                updateTypeUrlList();
                refreshTypeUrlView();
                refreshHistoryList();
                return;
            }

            ToastUtil.showShortToast(MbbChildUrlManagerActivity.this, R.string.IDS_common_failed);
            // On failure the passed entity is inserted back once at restoreIndex. The views are
            // not refreshed here.
            urlList.add(restoreIndex, entity);
        };

        showLoadingDialog();
        mEntity.applyPlanUrl(entity, createCall);
    }

    /**
     * Builds a new list on each call, so the adapter keeps its old reference until
     * refreshTypeUrlView hands over the new one. Null entries are skipped.
     */
    private void updateTypeUrlList() {
        typeUrlList = new ArrayList<>(16);
        for (PlanUrlEntity urlEntity : urlList) {
            if (urlEntity == null) {
                continue;
            }
            if (urlEntity.getType() == urlType) {
                typeUrlList.add(urlEntity);
            }
        }
    }

    private void refreshTypeUrlView() {
        if (typeUrlList == null) {
            typeUrlList = new ArrayList<>(16);
        }

        // When the list is empty, only the placeholder and its type-specific text are shown. The
        // adapter is not updated and keeps its previous data hidden.
        if (typeUrlList.isEmpty()) {
            emptyUrlLayout.setVisibility(View.VISIBLE);
            urlListView.setVisibility(View.GONE);
            if (urlType == 0) {
                emptyDetailView.setText(R.string.home_device_no_black_setting);
            } else {
                emptyDetailView.setText(R.string.home_device_no_white_setting);
            }
            return;
        }

        emptyUrlLayout.setVisibility(View.GONE);
        urlListView.setVisibility(View.VISIBLE);
        urlAdapter.urlList = typeUrlList;
        urlAdapter.notifyDataSetChanged();
    }

    /**
     * Marks each history address by comparing it with the current-type addresses. For type 0,
     * status 1 means the address is in the list. For type 1, status 1 means it is absent. For
     * example, with type 1, current list [a.com] and history [a.com, b.com], a.com gets 0 and
     * b.com gets 1. Entries with empty addresses keep their old status.
     */
    private void refreshHistoryList() {
        if (mHistoryList == null || typeUrlList == null) {
            return;
        }

        List<String> currentUrlList = new ArrayList<>(16);
        for (PlanUrlEntity typeUrl : typeUrlList) {
            if (typeUrl == null || TextUtils.isEmpty(typeUrl.getAddress())) {
                continue;
            }
            currentUrlList.add(typeUrl.getAddress());
        }

        for (PlanUrlEntity historyInfo : mHistoryList) {
            if (historyInfo == null || TextUtils.isEmpty(historyInfo.getAddress())) {
                continue;
            }

            if (urlType == 0 ? currentUrlList.contains(historyInfo.getAddress())
                : !currentUrlList.contains(historyInfo.getAddress())) {
                historyInfo.setStatus(1);
            } else {
                historyInfo.setStatus(0);
            }
        }

        if (mHistoryList == null) {
            mHistoryList = new ArrayList<>(16);
        }

        if (mHistoryList.isEmpty()) {
            // The placeholder height is half of what remains of the screen height after the
            // dimension resource. For example, a 2340 px screen and an 870 px dimension give (2340
            // - 870) / 2 = 735 px.
            int size = mContext.getResources().getDimensionPixelSize(R.dimen.default_dp_290);
            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (mContext.getResources().getDisplayMetrics().heightPixels - size) / 2);
            emptyHistoryLayout.setVisibility(View.VISIBLE);
            emptyHistoryLayout.setLayoutParams(params);
            historyListView.setVisibility(View.GONE);
        } else {
            emptyHistoryLayout.setVisibility(View.GONE);
            historyListView.setVisibility(View.VISIBLE);
            historyAdapter.urlList = mHistoryList;
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own warning. Empty input
     * is checked first, then length, then format, then duplicates.
     */
    private boolean validateUrl(String address) {
        if (TextUtils.isEmpty(address)) {
            showWarning(getString(R.string.home_url_dialog_edit_hint));
            return false;
        }

        if (address.length() > MAX_URL_LENGTH) {
            showWarning(getString(R.string.home_url_length_limit));
            return false;
        }

        if (!CommonExtendUtil.isRightUrlKey(address)) {
            showWarning(getString(R.string.home_child_add_url_error));
            return false;
        }

        // Duplicates are checked only against the current type's list, using an exact,
        // case-sensitive comparison, so "a.com" and "A.com" both pass.
        boolean exitSame = false;
        if (typeUrlList != null) {
            for (PlanUrlEntity urlEntity : typeUrlList) {
                if (urlEntity == null) {
                    continue;
                }

                if (TextUtils.equals(address, urlEntity.getAddress())) {
                    exitSame = true;
                    break;
                }
            }
        }

        if (exitSame) {
            showWarning(getString(R.string.home_url_repeat_remind));
            return false;
        }
        return true;
    }

    private void addNewUrl(String address) {
        if (typeUrlList == null) {
            typeUrlList = new ArrayList<>(16);
        }

        if (urlList == null) {
            urlList = new ArrayList<>(16);
        }

        // The cap counts entries of both types in urlList, not just the visible ones.
        if (urlList.size() >= MAX_URL_SIZE) {
            ToastUtil.showLongToast(this, R.string.home_child_url_manager_already_max);
            return;
        }

        PlanUrlEntity urlEntity = new PlanUrlEntity();
        urlEntity.setAddress(address);
        urlEntity.setType(urlType);
        urlEntity.setDevice(deviceId);
        addUrl(urlEntity);
    }

    /**
     * Sends a new entity that keeps the old id and type with the new address and the action
     * "newUpdate". The old list entry's address is changed only after the server accepts, and then
     * the whole record is reloaded.
     */
    private void updateUrl(final String value, int position) {
        if (typeUrlList == null || position < 0 || typeUrlList.size() <= position) {
            return;
        }

        final PlanUrlEntity oldEntity = typeUrlList.get(position);
        if (oldEntity == null) {
            return;
        }
        PlanUrlEntity entity = new PlanUrlEntity();
        entity.setType(oldEntity.getType());
        entity.setAddress(value);
        entity.setDevice(deviceId);
        entity.setId(oldEntity.getId());
        entity.setAction("newUpdate");

        ResponseCallback3 baseCall = baseEntity -> {
            if (baseEntity != null && baseEntity.errorCode == 0) {
                oldEntity.setAddress(value);
                reloadUrlLimit();
                return;
            }

            // Error code 9003 gets its own message, and any other failure or a null response shows
            // the generic one.
            if (baseEntity != null && baseEntity.errorCode == 9003) {
                ToastUtil.showShortToast(MbbChildUrlManagerActivity.this, R.string.home_child_url_style_error);
            } else {
                ToastUtil.showShortToast(MbbChildUrlManagerActivity.this, R.string.IDS_common_failed);
            }
            dismissLoadingDialog();
        };
        showLoadingDialog();
        mEntity.applyPlanUrl(entity, baseCall);
    }

    /**
     * Reloads the device's record and applies it the same way initComplete's callback does. It is
     * called after successful adds and edits, and its callback dismisses the loading dialog.
     */
    private void reloadUrlLimit() {
        ResponseCallback3 loadCall = baseEntity -> {
            dismissLoadingDialog();
            if (baseEntity instanceof ChildUrlLimitEntity && baseEntity.errorCode == 0) {
                limitEntity = (ChildUrlLimitEntity) baseEntity;
                enableStatus = limitEntity.getEnable();
                urlType = limitEntity.getType();
                refreshTypeViews();
                if (limitEntity.getUrls() != null) {
                    urlList = limitEntity.getUrls();
                }

                updateTypeUrlList();
                refreshTypeUrlView();
                if (limitEntity.getHistoryList() != null) {
                    mHistoryList = limitEntity.getHistoryList();
                }
            } else {
                ToastUtil.showShortToast(MbbChildUrlManagerActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
            }
            refreshHistoryList();
        };

        showLoadingDialog();
        mEntity.requestChildUrlLimit(deviceId, loadCall);
    }
}
