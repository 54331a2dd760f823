/*
 * Lets the user add URLs to a child's URL limit list, either by typing one or by toggling five
 * preset shortcut sites, and sends the changes through HilinkEntitySender. initComplete reads the
 * current ChildUrlLimitEntity from the intent, notes which shortcuts were already present and
 * marks each shortcut checked or unchecked. Shortcut taps and the select-all box then edit that
 * entity's URL list in place, matching entries by address. onAddClick checks the input and a
 * 64-entry cap, then either deletes unchecked initial shortcuts and creates the new ones, or sends
 * the whole edited list as one update; a successful save ends with result code 10.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlLimitEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.PlanUrlEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildShortcutUrlAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加URL页面
 *
 */
public class ChildAddUrlActivity extends HiLinkBaseActivity implements View.OnClickListener,
    ChildShortcutUrlAdapter.ChildUrlClickListener {
    static final String TAG = ChildAddUrlActivity.class.getSimpleName();
    private CustomTitle titleView;
    private EditText urlInputEditText;
    private View warningView;
    private TextView warningText;
    private RecyclerView recyclerView;
    private CheckBox selectAllCheckBox;
    private ChildShortcutUrlAdapter adapter;
    /**
     * Kind of URL limit; initComplete turns any value other than 1 into 0, and the value is copied
     * onto every entity this page sends.
     */
    private int type;
    private String device;
    /**
     * Shortcuts whose address was already in the incoming list; filled only when the intent
     * carried a ChildUrlLimitEntity, and used to tell new selections apart from removals.
     */
    private List<PlanUrlEntity> initialUrls = new ArrayList<>(10);
    /**
     * The five preset sites shown by the adapter; status 1 means checked and 0 unchecked.
     */
    private List<PlanUrlEntity> shortcutUrls = new ArrayList<>(10);
    private int urlStatus;
    private boolean versionFlag;
    private int deleteCount;
    /**
     * Size of the URL list when the page opened; it is the base of the projected-size check
     * against the 64-entry cap in onAddClick.
     */
    private int initialUrlCount;
    /**
     * The list being edited; shortcut taps and select-all change its URL list directly, so the
     * update path in onAddClick sends those edits.
     */
    private ChildUrlLimitEntity urlLimitData;
    private boolean allSelected;
    private Context context;
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onBackPressed() {
        // Pending edits are a typed URL or any shortcut whose checked state differs from its
        // starting state, meaning checked but not initial, or unchecked but initial.
        boolean hasSelection = !TextUtils.isEmpty(urlInputEditText.getText().toString().trim())
            || shortcutUrls.stream()
                .anyMatch(url -> (url.getStatus() == 1 && !isInitialUrl(url))
                    || (url.getStatus() == 0 && isInitialUrl(url)));
        if (hasSelection) {
            View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.child_dialog_device_delete_ui, null);

            TextView dialogTitle = dialogView.findViewById(R.id.tv_child_dialog_common_title);
            dialogTitle.setVisibility(View.GONE);

            TextView dialogMessage = dialogView.findViewById(R.id.tv_child_dialog_common_msg);
            dialogMessage.setText(getResources().getString(R.string.home_url_add_remind_message));

            int padding = DensityUtils.dipToPx(this, 24.0f);
            ChildAppUtil.setViewMargins(dialogMessage, padding, padding, padding);

            TextView confirmButton = dialogView.findViewById(R.id.tv_child_dialog_common_ok);
            TextView cancelButton = dialogView.findViewById(R.id.tv_child_dialog_common_cancel);
            confirmButton.setText(getResources().getString(R.string.IDS_common_ok));
            confirmButton.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            cancelButton.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));

            Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
            // Confirming dismisses the dialog and finishes without a result, dropping the edits;
            // cancel only closes the dialog and keeps the page.
            confirmButton.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
            cancelButton.setOnClickListener(v -> dialog.dismiss());

            dialog.addContentView(dialogView, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(dialogView);
            // Outside touches do not close the dialog, so the user must pick one of the two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            DensityUtils.setPickerDialogAttributes(window, this);
            dialog.show();
        } else {
            // With nothing pending the page closes with RESULT_OK, which differs from the code 10
            // set after a successful save.
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Only the clear button is handled; it empties the input, which also hides the warning
        // through the text watcher.
        if (view.getId() == R.id.iv_clear_url) {
            if (urlInputEditText != null) {
                urlInputEditText.setText("");
            }
        }
    }

    @Override
    public final void onUrlClick(int adapterPosition) {
        PlanUrlEntity clickedUrl = ChildAppUtil.getItemAt(shortcutUrls, adapterPosition);
        if (clickedUrl == null) {
            return;
        }
        int newStatus = clickedUrl.getStatus() == 1 ? 0 : 1;
        clickedUrl.setStatus(newStatus);
        List<PlanUrlEntity> urlList = getUrlList();
        if (newStatus == 0) {
            for (PlanUrlEntity uploadedUrl : urlList) {
                if (uploadedUrl != null && TextUtils.equals(clickedUrl.getAddress(), uploadedUrl.getAddress())) {
                    urlList.remove(uploadedUrl);
                    break;
                }
            }
        } else if (!containsUrl(clickedUrl, urlList)) {
            urlList.add(clickedUrl);
        }
        // Recomputing the select-all box after each tap keeps it checked only when all five
        // shortcuts are checked.
        updateSelectAllState();
        adapter.urlList = shortcutUrls;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_child_url_add);
        context = this;
        titleView = findViewById(R.id.child_url_add_title);
        urlInputEditText = findViewById(R.id.url_input_edittext);
        warningView = findViewById(R.id.url_warning_view);
        warningText = findViewById(R.id.url_warning_view_text);
        recyclerView = findViewById(R.id.url_shortcut_setting_recycle_view);
        selectAllCheckBox = findViewById(R.id.all_url_select_btn);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChildShortcutUrlAdapter(this);
        adapter.clickListener = this;
        recyclerView.setAdapter(adapter);
        urlInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the warning, so a message from an earlier failed check does not
                // stay on screen while the user retypes.
                warningView.setVisibility(View.GONE);
            }
        });
        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked in updateSelectAllState also fires this listener; only a real press goes
            // on, so programmatic syncs never rewrite the list.
            if (buttonView != null && !buttonView.isPressed()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("no isPressed"));
                return;
            }
            // Works on a copy and installs it with setUrls, so the URL set is replaced in one
            // step. Checking adds each shortcut missing by address; unchecking walks backwards so
            // index removal skips nothing, dropping nulls and every entry whose address matches a
            // shortcut, including entries that came from the incoming data.
            List<PlanUrlEntity> updatedList = new ArrayList<>(getUrlList());
            if (isChecked) {
                for (PlanUrlEntity onlineUrl : shortcutUrls) {
                    if (!containsUrl(onlineUrl, updatedList)) {
                        updatedList.add(onlineUrl);
                    }
                }
            } else {
                for (int index = updatedList.size() - 1; index >= 0; index--) {
                    PlanUrlEntity localUrl = updatedList.get(index);
                    if (localUrl == null) {
                        updatedList.remove(index);
                    } else if (containsUrl(localUrl, shortcutUrls)) {
                        updatedList.remove(localUrl);
                    }
                }
            }
            urlLimitData.setUrls(updatedList);
            refreshShortcutStatus();
            adapter.urlList = shortcutUrls;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initComplete() {
        // The preset list is rebuilt here, so the statuses set below always start from fresh
        // objects.
        shortcutUrls = new ArrayList<>(10);
        shortcutUrls.add(new PlanUrlEntity("baidu", R.drawable.ic_baidu));
        shortcutUrls.add(new PlanUrlEntity("bing", R.drawable.ic_biying));
        shortcutUrls.add(new PlanUrlEntity("google", R.drawable.ic_google));
        shortcutUrls.add(new PlanUrlEntity("so.com", R.drawable.ic_360));
        shortcutUrls.add(new PlanUrlEntity("sogou", R.drawable.ic_sougou));
        Intent intent = getIntent();
        if (intent != null) {
            // type, device and versionFlag shape the requests built later; missing extras fall
            // back to 0, null and false.
            type = intent.getIntExtra("type_intent_key", 0);
            urlStatus = intent.getIntExtra("status_intent_key", 0);
            device = intent.getStringExtra("device_intent_key");
            versionFlag = intent.getBooleanExtra("version_intent_key", false);
            Serializable serializable = intent.getSerializableExtra("common_data_key");
            if (serializable instanceof ChildUrlLimitEntity) {
                urlLimitData = (ChildUrlLimitEntity) serializable;
                // initialUrls is built only here and before initialUrlCount is taken, so with no
                // entity in the intent every checked shortcut counts as new.
                initSelectedUrls();
            } else {
                FileLogger.logInfo(TAG, "urlManagerData else");
            }
        }
        if (type != 1) {
            type = 0;
        }
        if (urlLimitData == null) {
            // A fresh entity with the normalized type and device and an empty list, so later
            // getUrlList calls never meet a null entity.
            urlLimitData = createUrlLimitEntity();
        }
        initialUrlCount = getUrlList().size();
        syncShortcutStatus();
    }
    /**
     * Collects each shortcut whose address already appears in the incoming list; must run after
     * urlLimitData is set, since getUrlList reads it.
     */
    private void initSelectedUrls() {
        for (PlanUrlEntity shortcut : shortcutUrls) {
            if (containsUrl(shortcut, getUrlList())) {
                initialUrls.add(shortcut);
            }
        }
    }

    /**
     * Resets each shortcut to unchecked, then checks it and copies the id from the first list
     * entry with the same address, so shortcuts later sent for deletion carry the stored id.
     */
    private void syncShortcutStatus() {
        for (PlanUrlEntity shortcut : shortcutUrls) {
            shortcut.setStatus(0);
            for (PlanUrlEntity existingUrl : getUrlList()) {
                if (existingUrl != null && TextUtils.equals(existingUrl.getAddress(), shortcut.getAddress())) {
                    shortcut.setStatus(1);
                    shortcut.setId(existingUrl.getId());
                    break;
                }
            }
        }
        adapter.urlList = shortcutUrls;
        adapter.notifyDataSetChanged();
        updateSelectAllState();
    }

    /**
     * Unlike syncShortcutStatus this leaves ids alone and only sets status from address membership
     * in the current list.
     */
    private void refreshShortcutStatus() {
        for (PlanUrlEntity shortcut : shortcutUrls) {
            if (containsUrl(shortcut, getUrlList())) {
                shortcut.setStatus(1);
            } else {
                shortcut.setStatus(0);
            }
        }
        adapter.urlList = shortcutUrls;
        adapter.notifyDataSetChanged();
        updateSelectAllState();
    }

    /**
     * Address match that skips null candidates; the target itself must not be null. An empty
     * candidate list gives false.
     */
    private static boolean containsUrl(PlanUrlEntity target, List<PlanUrlEntity> candidates) {
        for (PlanUrlEntity candidate : candidates) {
            if (candidate != null && TextUtils.equals(candidate.getAddress(), target.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * allMatch over the five shortcuts; for example four checked and one unchecked gives false and
     * clears the box.
     */
    private void updateSelectAllState() {
        allSelected = shortcutUrls.stream()
            .allMatch(url -> url.getStatus() != 0);
        selectAllCheckBox.setChecked(allSelected);
    }

    /**
     * 判断URL是否是初始URL
     *
     * @param url url地址
     * @return 是否为初始URL
     */
    private boolean isInitialUrl(PlanUrlEntity url) {
        for (PlanUrlEntity initialUrl : initialUrls) {
            if (TextUtils.equals(initialUrl.getAddress(), url.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Installs an empty list when the entity has none, so callers can add and remove through the
     * returned list and the changes stay inside urlLimitData.
     */
    private List<PlanUrlEntity> getUrlList() {
        if (urlLimitData.getUrls() == null) {
            urlLimitData.setUrls(new ArrayList<>(10));
        }
        return urlLimitData.getUrls();
    }

    /**
     * Collects the typed URL plus every shortcut checked now but not at the start. Exactly one
     * item goes out as a single newCreate setting; any other count goes as one multiCreate batch.
     * Both paths treat error 0 as success (result 10 and finish), 9005 as the list being full,
     * 9003 as a bad URL format, and anything else, including a null reply, as a generic failure.
     */
    final void submitNewUrls() {
        String newUrl = urlInputEditText.getText().toString().trim();
        List<PlanUrlEntity> urlsToAdd = new ArrayList<>(10);
        if (!TextUtils.isEmpty(newUrl)) {
            PlanUrlEntity urlEntity = new PlanUrlEntity();
            urlEntity.setAddress(newUrl);
            urlEntity.setType(type);
            urlEntity.setDevice(device);
            urlsToAdd.add(urlEntity);
        }
        for (PlanUrlEntity url : shortcutUrls) {
            if (url.getStatus() == 1 && !isInitialUrl(url)) {
                urlsToAdd.add(url);
            }
        }
        if (urlsToAdd.size() == 1) {
            PlanUrlEntity singleUrl = urlsToAdd.get(0);
            // The single item may be a shortcut object, so type and device are set here as well,
            // not only on the typed entry.
            singleUrl.setType(type);
            singleUrl.setDevice(device);
            singleUrl.setAction("newCreate");
            showLoadingDialog();
            HilinkEntitySender.getInstance().sendChildUrlSetting(singleUrl, baseEntityModel -> {
                dismissLoadingDialog();
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("addUrlNew success"));
                    setResult(10);
                    finish();
                } else if (baseEntityModel != null && baseEntityModel.errorCode == 9005) {
                    ToastUtil.showLongToast(this, R.string.home_child_url_manager_already_max);
                } else if (baseEntityModel != null && baseEntityModel.errorCode == 9003) {
                    ToastUtil.showLongToast(this, R.string.home_child_url_style_error);
                } else {
                    ToastUtil.showLongToast(this, R.string.IDS_common_failed);
                }
            });
        } else {
            ChildUrlLimitEntity limitEntity = createUrlLimitEntity();
            limitEntity.setUrls(urlsToAdd);
            limitEntity.setAction("multiCreate");
            showLoadingDialog();
            HilinkEntitySender.getInstance().sendChildUrlManage(limitEntity, baseEntityModel -> {
                dismissLoadingDialog();
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("addMultiUrl success"));
                    setResult(10);
                    finish();
                } else if (baseEntityModel != null && baseEntityModel.errorCode == 9005) {
                    ToastUtil.showLongToast(this, R.string.home_child_url_manager_already_max);
                } else if (baseEntityModel != null && baseEntityModel.errorCode == 9003) {
                    ToastUtil.showLongToast(this, R.string.home_child_url_style_error);
                } else {
                    ToastUtil.showLongToast(this, R.string.IDS_common_failed);
                }
            });
        }
    }
    /**
     * Reports how many shortcuts are checked at save time, counting kept initial ones as well as
     * new ones.
     */
    private void reportSaveBiEvent() {
        int selectedShortcuts = 0;
        for (PlanUrlEntity shortcut : shortcutUrls) {
            if (shortcut.getStatus() == 1) {
                selectedShortcuts++;
            }
        }
        ChildBiUtils.childBiEvent("save_fast_url_key", String.valueOf(selectedShortcuts));
    }

    /**
     * Each request entity starts from this: current device and type with its own empty list, so it
     * shares no list with urlLimitData until setUrls gives it one.
     */
    private ChildUrlLimitEntity createUrlLimitEntity() {
        ChildUrlLimitEntity limitEntity = new ChildUrlLimitEntity();
        limitEntity.setDevice(device);
        limitEntity.setType(type);
        limitEntity.setUrls(new ArrayList<>(10));
        return limitEntity;
    }

    /**
     * 校验URL连接，使用CommonExtendUtil.isRightUrlKey
     * @param urlKey URL键值
     * @return 是否为有效的URL键
     */
    private boolean validateUrl(String urlKey) {
        // Order matters: the length limit is checked first, so a 64-character string gets the
        // length message even if it is also malformed. Only a well-formed key is then checked for
        // duplicates. Each failure only sets the warning text; the caller makes the warning
        // visible.
        if (urlKey.length() > 63) {
            warningText.setText(R.string.home_url_length_limit);
            return false;
        }
        if (CommonExtendUtil.isRightUrlKey(urlKey)) {
            if (urlExists(urlKey)) {
                warningText.setText(R.string.home_url_repeat_remind);
                return false;
            }
            return true;
        }
        warningText.setText(R.string.home_child_add_url_error);
        return false;
    }

    /**
     * Exact, case-sensitive address match against the current list, which already holds shortcuts
     * checked on this page, so typing a checked shortcut's address counts as a repeat.
     */
    private boolean urlExists(String urlKey) {
        List<PlanUrlEntity> existingUrls = getUrlList();
        if (existingUrls != null) {
            for (PlanUrlEntity existingUrl : existingUrls) {
                if (existingUrl != null && TextUtils.equals(urlKey, existingUrl.getAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 确定事件
     *
     * @param view 点击View
     */
    public void onAddClick(View view) {
        boolean isDataValid;
        String urlInput = urlInputEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(urlInput) && !validateUrl(urlInput)) {
            warningView.setVisibility(View.VISIBLE);
            isDataValid = false;
        } else {
            // Despite the name, this counts removals: initial shortcuts that the user has
            // unchecked.
            int selectedInitialUrls = 0;
            for (PlanUrlEntity initialUrl : shortcutUrls) {
                if (initialUrl.getStatus() == 0 && isInitialUrl(initialUrl)) {
                    selectedInitialUrls++;
                }
            }
            // Additions: the typed URL counts once, plus each shortcut checked now but not
            // initially.
            int selectedNonInitialUrlCount = TextUtils.isEmpty(urlInput) ? 0 : 1;
            for (PlanUrlEntity shortcut : shortcutUrls) {
                if (shortcut.getStatus() == 1 && !isInitialUrl(shortcut)) {
                    selectedNonInitialUrlCount++;
                }
            }
            // No removals and no additions means there is nothing to save, so a hint is shown
            // instead of sending.
            if (selectedInitialUrls == 0 && selectedNonInitialUrlCount == 0) {
                warningText.setText(R.string.home_url_dialog_edit_hint);
                warningView.setVisibility(View.VISIBLE);
                isDataValid = false;
            } else {
                // Projected size after saving. Example: 63 URLs at start, one initial shortcut
                // unchecked, a typed URL and one new shortcut gives 63 - 1 + 2 = 64, which passes;
                // one more addition makes 65 and is refused.
                int finalNonInitialUrlCount = initialUrlCount - selectedInitialUrls + selectedNonInitialUrlCount;
                if (finalNonInitialUrlCount > 64) {
                    ToastUtil.showLongToast(this, R.string.home_child_url_manager_already_max);
                    isDataValid = false;
                } else {
                    isDataValid = true;
                }
            }
        }
        if (isDataValid) {
            // With versionFlag set, changes go as separate deletes and creates; deletes run first,
            // and creates start only after the delete reply reports error 0.
            if (versionFlag) {
                List<PlanUrlEntity> urlsToDelete = new ArrayList<>(10);
                for (PlanUrlEntity initialUrl : shortcutUrls) {
                    if (initialUrl.getStatus() == 0 && isInitialUrl(initialUrl)) {
                        urlsToDelete.add(initialUrl);
                    }
                }
                if (urlsToDelete.isEmpty()) {
                    FileLogger.logInfo(TAG, "is not url delete");
                    submitNewUrls();
                } else {
                    // The unchecked initial shortcuts carry ids copied in syncShortcutStatus, and
                    // go out together in one multiDelete batch.
                    deleteCount = urlsToDelete.size();
                    ChildUrlLimitEntity urlLimitEntity = createUrlLimitEntity();
                    urlLimitEntity.setUrls(urlsToDelete);
                    urlLimitEntity.setAction("multiDelete");
                    HilinkEntitySender.getInstance().sendChildUrlManage(
                        urlLimitEntity, baseEntityModel -> {
                            dismissLoadingDialog();
                            if (baseEntityModel != null
                                && baseEntityModel.errorCode == 0) {
                                submitNewUrls();
                            } else {
                                FileLogger.writeLog(
                                    Log.INFO, TAG, FileLogger.joinArgs("is url delete else"));
                                ToastUtil.showShortToast(this, R.string.IDS_common_failed);
                            }
                        });
                }
            } else {
                // Without versionFlag the whole edited list, which already holds the shortcut
                // toggles, plus the typed URL is sent as one update carrying the current enable
                // flag.
                String finalNewUrl = urlInputEditText.getText().toString().trim();
                // The input is checked again right before building the request, so a failing check
                // here shows the warning and sends nothing.
                if (!TextUtils.isEmpty(finalNewUrl) && !validateUrl(finalNewUrl)) {
                    warningView.setVisibility(View.VISIBLE);
                } else {
                    ChildUrlLimitEntity finalUrlLimitEntity = createUrlLimitEntity();
                    List<PlanUrlEntity> finalUrlList = new ArrayList<>(getUrlList());
                    if (!TextUtils.isEmpty(finalNewUrl)) {
                        PlanUrlEntity finalUrlEntity = new PlanUrlEntity();
                        finalUrlEntity.setAddress(finalNewUrl);
                        finalUrlEntity.setType(type);
                        finalUrlEntity.setDevice(device);
                        finalUrlList.add(finalUrlEntity);
                    }
                    finalUrlLimitEntity.setUrls(finalUrlList);
                    finalUrlLimitEntity.setEnable(urlLimitData.getEnable());
                    finalUrlLimitEntity.setAction("update");
                    showLoadingDialog();
                    HilinkEntitySender.getInstance().sendChildUrlManage(finalUrlLimitEntity, baseEntityModel -> {
                        dismissLoadingDialog();
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("addUrl success"));
                            setResult(10);
                            finish();
                        } else if (baseEntityModel != null && baseEntityModel.errorCode == 9005) {
                            ToastUtil.showLongToast(this, R.string.home_child_url_manager_already_max);
                        } else if (baseEntityModel != null && baseEntityModel.errorCode == 9003) {
                            ToastUtil.showLongToast(this, R.string.home_child_url_style_error);
                        } else {
                            ToastUtil.showLongToast(this, R.string.IDS_common_failed);
                        }
                    });
                }
            }
            // Both events fire once the checks above pass, without waiting for any reply, so they
            // are logged even when the save later fails.
            ChildBiUtils.childBiEvent("url_manager_key", "Add");
            reportSaveBiEvent();
        }
    }
}
