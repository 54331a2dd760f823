/*
 * Lets the user pick a new brand or type for a connected device from a searchable list, then sends
 * the choice to the router. initView reads the launch extras (mode, initial brand and type, host
 * info, router flag) and binds the views. initComplete relies on those views: it builds the list
 * from paired string-array resources and attaches the adapter. Tapping a row calls back into
 * onIdentifySelected, which stores the picked display string and interface value and toggles the
 * title's menu button. onSaveClick sends the stored values, then returns a result with code 1002
 * and finishes, whether the request succeeds or fails.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceChangeInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceChangeInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceInfoChangeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.DeviceIdentifyModel;
import com.huawei.mw.plugin.wifiuser.moudel.DeviceDetailDeviceInformationActivity;
import com.huawei.mw.plugin.wifiuser.util.IdentifyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Device Information Modify Activity
 */
public class DeviceInforModifyActivity extends HiLinkBaseActivity implements IdentifyAdapter.OnIdentifySelectListener {
    /**
     * Passed to setResult as the result code on both success and failure; the caller tells the
     * outcomes apart by the "errorcode" extra.
     */
    private static final int REQUEST_CODE_OK = 1002;

    /**
     * Values of the device_info_type extra that select brand mode or type mode.
     */
    private static final String BRAND = "brand";

    private static final String TYPE = "type";

    /**
     * Mode string from the launch intent; it becomes null if the extra is missing, and then
     * neither mode title is set and isTypeMode stays false.
     */
    String deviceInfoType = "";

    /**
     * Id of the device being edited, taken from hostInfo; null when the host info extra is absent
     * or of another class.
     */
    private String mDeviceId;

    private CustomTitle mTitle;

    private RecyclerView mRecyclerView;

    /**
     * Created at the end of initComplete with identifyValue as the preselected entry, and with
     * this activity as its select listener.
     */
    IdentifyAdapter identifyAdapter;

    /**
     * Full, unfiltered list of rows; the search watcher puts it back whenever the query becomes
     * empty.
     */
    List<DeviceIdentifyModel> identifyModels;

    /**
     * Interface value of the picked type, sent as the actual type; it stays "" in brand mode, so a
     * brand save sends an empty type.
     */
    private String mDeviceType = "";

    /**
     * Type interface values in resource order; set only when initComplete runs in type mode, and
     * onIdentifySelected ignores type picks while it is null.
     */
    private List<String> typeInterfaces;

    /**
     * First three brand interface values, kept as a subList view; set only when the brand arrays
     * pass the size check, so it also marks that the brand list was built.
     */
    private List<String> pinnedBrandInterfaces;

    /**
     * Display strings of the last pick, returned to the caller as result_type; null until a row is
     * picked.
     */
    String selectedBrand;

    String selectedType;

    // identify-device initial manufacture
    private String initialManu = "";

    // identify-device initial type
    private String initialType = "";

    /**
     * Interface value of the picked brand, sent as the actual manufacturer; it stays "" in type
     * mode.
     */
    private String actualManu = "";

    /**
     * Decides which class name the result intent carries.
     */
    boolean isRouterInfo;

    /**
     * Initial type or brand handed to the adapter as the current selection; it stays null in brand
     * mode when the arrays fail the size check.
     */
    private String identifyValue;

    /**
     * True only for the "type" mode; brand mode and any unknown mode string both leave it false.
     */
    private boolean isTypeMode;

    ImageView clearButton;

    EditText searchEdit;

    /**
     * Host info from the launch intent, kept only when it has the expected class.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null here, which TextUtils.equals below treats as matching
            // neither mode.
            deviceInfoType = intent.getStringExtra("device_info_type");
            initialManu = intent.getStringExtra("device_info_data_manu");
            initialType = intent.getStringExtra("device_info_data_type");
            // The extra is checked with instanceof before the cast, so a wrong or missing object
            // leaves hostInfo null instead of throwing.
            Object hostInfoTemp = intent.getSerializableExtra("device_info_data_hostinfo");
            if (hostInfoTemp instanceof WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) {
                hostInfo = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) hostInfoTemp;
            }
            if (hostInfo != null) {
                mDeviceId = hostInfo.getId();
            }
            isRouterInfo = intent.getBooleanExtra("router_info_activty_type", false);
        }
        setContentView(R.layout.activity_device_infor_modify);
        mTitle = (CustomTitle) findViewById(R.id.device_info_modify_title);
        clearButton = findViewById(R.id.identify_search_delete);
        searchEdit = findViewById(R.id.identify_search_text);
        mRecyclerView = (RecyclerView) findViewById(R.id.device_info_modify_recyleview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        // Filled later by initComplete.
        identifyModels = new ArrayList<>(16);

        // Starts with false, the same state onIdentifySelected restores when the pick equals the
        // initial value.
        mTitle.setMenuBtnInvisible(false);

        if (TextUtils.equals(deviceInfoType, TYPE)) {
            mTitle.setTitleText(getResources().getString(R.string.device_detail_type_value));
            isTypeMode = true;
        } else if (TextUtils.equals(deviceInfoType, BRAND)) {
            mTitle.setTitleText(getResources().getString(R.string.device_detail_brand_value));
            isTypeMode = false;
        } else {
            // An unknown mode only logs; the title keeps its layout text and isTypeMode stays
            // false, so the brand list is built.
            FileLogger.warn("DeviceInforModifyActivity", "Other type deviceInfoType = ", deviceInfoType);
        }
    }

    @Override
    public void initComplete() {

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query, including the one the clear button produces, shows the full list
                // again and hides the clear button instead of running the filter.
                if (TextUtils.isEmpty(s)) {
                    identifyAdapter.setData(identifyModels);
                    identifyAdapter.notifyDataSetChanged();
                    clearButton.setVisibility(View.GONE);
                    return;
                }

                // Non-empty queries go through the adapter's filter; the clear button appears only
                // when a filter exists.
                if (identifyAdapter.getFilter() != null) {
                    identifyAdapter.getFilter().filter(s);
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView editText, int actionId, KeyEvent event) {
                // The search action hides the keyboard; returning false still lets the default
                // editor handling run.
                if (editText != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hide the keyboard when the search key is pressed
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                return false;
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged with an empty value, which restores the
                // full list.
                searchEdit.setText("");
            }
        });

        if (isTypeMode) {
            // Type names and interface values come from two arrays matched by index; for example,
            // entry 2 of each forms the third row.
            String[] identifyTypes = getResources().getStringArray(R.array.device_identify_type);
            String[] typeInterfacesInfo = getResources().getStringArray(R.array.device_type_interface);
            List<String> brandList = Arrays.asList(identifyTypes);
            typeInterfaces = Arrays.asList(typeInterfacesInfo);
            for (int i = 0; i < brandList.size(); i++) {
                DeviceIdentifyModel deviceIdentifyModel = new DeviceIdentifyModel();
                String key = CommonExtendUtil.getListChild(brandList, i);
                deviceIdentifyModel.setIdentifyInfo(key);
                String interfaceInfo = CommonExtendUtil.getListChild(typeInterfaces, i);
                deviceIdentifyModel.setInterfaceInfo(interfaceInfo);
                identifyModels.add(deviceIdentifyModel);
            }
            // The initial type becomes the adapter's preselected value.
            identifyValue = initialType;
        } else {
            String[] identifyBrands = getResources().getStringArray(R.array.device_identify_brands_all);
            String[] brandsInterfaces = getResources().getStringArray(R.array.device_brands_interface);

            List<String> brandList = new ArrayList<>(Arrays.asList(identifyBrands));
            List<String> interfacesList = new ArrayList<>(Arrays.asList(brandsInterfaces));

            // Brand mode needs at least three brands and exactly one interface per brand;
            // otherwise the list stays empty and pinnedBrandInterfaces stays null, so brand picks
            // are ignored.
            if (brandList.size() >= 3 && brandList.size() == interfacesList.size()) {
                pinnedBrandInterfaces = interfacesList.subList(0, 3);

                Map<String, String> otherBrandMap = new TreeMap<String, String>();
                // The first three brands keep their resource order at the top of the list.
                for (int i = 0; i < 3; i++) {
                    DeviceIdentifyModel deviceIdentifyModel = new DeviceIdentifyModel();
                    String key = CommonExtendUtil.getListChild(brandList, i);
                    deviceIdentifyModel.setIdentifyInfo(key);
                    String interfaceInfo = CommonExtendUtil.getListChild(interfacesList, i);
                    deviceIdentifyModel.setInterfaceInfo(interfaceInfo);
                    identifyModels.add(deviceIdentifyModel);
                }

                // Entries from index 3 up to, but not including, the last go into a TreeMap, which
                // orders them by brand name and keeps only the last interface for a repeated name.
                // For brands A, B, C, Zeta, Alpha, Other the rows become A, B, C, Alpha, Zeta,
                // Other.
                for (int i = 3; i < brandList.size() - 1; i++) {
                    if (i < interfacesList.size() - 1) {
                        otherBrandMap.put(brandList.get(i), interfacesList.get(i));
                    }
                }

                for (Map.Entry<String, String> entry : otherBrandMap.entrySet()) {
                    if (entry != null) {
                        DeviceIdentifyModel deviceIdentifyModel = new DeviceIdentifyModel();
                        deviceIdentifyModel.setIdentifyInfo(entry.getKey());
                        deviceIdentifyModel.setInterfaceInfo(entry.getValue());
                        identifyModels.add(deviceIdentifyModel);
                    }
                }

                // The last brand is appended after the sorted block, so it always ends the list.
                DeviceIdentifyModel deviceIdentifyModel = new DeviceIdentifyModel();
                deviceIdentifyModel.setIdentifyInfo(brandList.get(brandList.size() - 1));
                deviceIdentifyModel.setInterfaceInfo(interfacesList.get(interfacesList.size() - 1));
                identifyModels.add(deviceIdentifyModel);
                identifyValue = initialManu;
            }
        }

        // Built only after the list is complete; registering this activity as listener routes row
        // taps to onIdentifySelected.
        identifyAdapter = new IdentifyAdapter(this, identifyValue);
        identifyAdapter.selectListener = this;
        identifyAdapter.setData(identifyModels);
        mRecyclerView.setAdapter(identifyAdapter);
    }


    /**
     * 保存按钮点击事件
     *
     * @param view view
     */
    public void onSaveClick(View view) {
        // Both request models carry actualManu and mDeviceType together; only the one for the
        // current mode was set by a pick, and the other is sent as "". Each callback dismisses
        // this waiting dialog before anything else.
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        // MBB devices use a dedicated update call; the return at the end of this branch keeps the
        // generic builder request below from also being sent.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            MbbDeviceInfoChangeEntityModel model = new MbbDeviceInfoChangeEntityModel();
            model.setActualManu(actualManu);
            model.setActualType(mDeviceType);
            model.setId(mDeviceId);
            Entity.getCurrentImpl().updateMbbDeviceInfo(model, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel result) {
                    dismissWaitingDialogBase();
                    // Success needs both the expected model class and error code 0; a null result
                    // or another class counts as failure.
                    if (result instanceof MbbDeviceInfoChangeEntityModel && result.errorCode == 0) {
                        String errorCode = String.valueOf(result.errorCode);
                        String resultType = "";
                        // result_type carries the display string for the current mode, or "" with
                        // a warning log for an unknown mode.
                        if (TextUtils.equals(deviceInfoType, TYPE)) {
                            resultType = selectedType;
                        } else if (TextUtils.equals(deviceInfoType, BRAND)) {
                            resultType = selectedBrand;
                        } else {
                            FileLogger.println(5, "DeviceInforModifyActivity",
                                FileLogger.concat(new Object[]{"deviceInfoType = ", deviceInfoType}));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("result_type", resultType);
                        intent.putExtra("errorcode", result.errorCode);
                        intent.putExtra("device_info_type", deviceInfoType);
                        // The result intent names a screen chosen by isRouterInfo: a settings
                        // class given by name for router info, otherwise the device detail
                        // activity.
                        if (isRouterInfo) {
                            intent.setClassName(DeviceInforModifyActivity.this,
                                "com.huawei.mw.plugin.settings.activity.RouterInformationDetailActivity");
                        } else {
                            intent.setClass(DeviceInforModifyActivity.this, DeviceDetailDeviceInformationActivity.class);
                        }
                        setResult(REQUEST_CODE_OK, intent);
                        finish();
                        return;
                    } else if (result != null) {
                        String code = String.valueOf(result.errorCode);
                    }
                    // Failure shows a toast but still returns a result, with errorcode -1, and
                    // finishes, so the caller receives an outcome either way.
                    ToastUtil.showShortToast(DeviceInforModifyActivity.this, getResources()
                            .getString(R.string.IDS_plugin_settings_profile_setting_fail));
                    String resultType = "";
                    if (TextUtils.equals(deviceInfoType, TYPE)) {
                        resultType = selectedType;
                    } else if (TextUtils.equals(deviceInfoType, BRAND)) {
                        resultType = selectedBrand;
                    } else {
                        FileLogger.println(5, "DeviceInforModifyActivity",
                            FileLogger.concat(new Object[]{"deviceInfoType = ", deviceInfoType}));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("result_type", resultType);
                    intent.putExtra("errorcode", -1);
                    intent.putExtra("device_info_type", deviceInfoType);
                    if (isRouterInfo) {
                        intent.setClassName(DeviceInforModifyActivity.this,
                            "com.huawei.mw.plugin.settings.activity.RouterInformationDetailActivity");
                    } else {
                        intent.setClass(DeviceInforModifyActivity.this, DeviceDetailDeviceInformationActivity.class);
                    }
                    setResult(REQUEST_CODE_OK, intent);
                    finish();
                }
            });
            return;
        }

        // Same fields as the MBB model, but sent through DeviceChangeInfoBuilder.
        DeviceChangeInfoEntityModel model = new DeviceChangeInfoEntityModel();
        model.setActualManu(actualManu);
        model.setActualType(mDeviceType);
        model.setId(mDeviceId);
        Entity entity = Entity.getInstance();
        ResponseCallback3 callback = new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel result) {
                        dismissWaitingDialogBase();
                        // Same success rule as the MBB path: the expected model class and error
                        // code 0.
                        if (result instanceof DeviceChangeInfoEntityModel && result.errorCode == 0) {
                            String resultType = "";
                            if (TextUtils.equals(deviceInfoType, TYPE)) {
                                resultType = selectedType;
                            } else if (TextUtils.equals(deviceInfoType, BRAND)) {
                                resultType = selectedBrand;
                            } else {
                                FileLogger.println(5, "DeviceInforModifyActivity",
                                    FileLogger.concat(new Object[]{"deviceInfoType = ", deviceInfoType}));
                            }
                            Intent intent = new Intent();
                            intent.putExtra("result_type", resultType);
                            intent.putExtra("errorcode", result.errorCode);
                            intent.putExtra("device_info_type", deviceInfoType);
                            if (isRouterInfo) {
                                intent.setClassName(DeviceInforModifyActivity.this,
                                    "com.huawei.mw.plugin.settings.activity.RouterInformationDetailActivity");
                            } else {
                                intent.setClass(DeviceInforModifyActivity.this,
                                        DeviceDetailDeviceInformationActivity.class);
                            }
                            setResult(REQUEST_CODE_OK, intent);
                            finish();
                            return;
                        }
                        // Failure path mirrors the MBB one: a toast, errorcode -1, then a result
                        // and finish.
                        ToastUtil.showShortToast(DeviceInforModifyActivity.this, getResources()
                                .getString(R.string.IDS_plugin_settings_profile_setting_fail));
                        String resultType = "";
                        if (TextUtils.equals(deviceInfoType, TYPE)) {
                            resultType = selectedType;
                        } else if (TextUtils.equals(deviceInfoType, BRAND)) {
                            resultType = selectedBrand;
                        } else {
                            FileLogger.println(5, "DeviceInforModifyActivity",
                                FileLogger.concat(new Object[]{"deviceInfoType = ", deviceInfoType}));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("result_type", resultType);
                        intent.putExtra("errorcode", -1);
                        intent.putExtra("device_info_type", deviceInfoType);
                        if (isRouterInfo) {
                            intent.setClassName(DeviceInforModifyActivity.this,
                                "com.huawei.mw.plugin.settings.activity.RouterInformationDetailActivity");
                        } else {
                            intent.setClass(DeviceInforModifyActivity.this,
                                    DeviceDetailDeviceInformationActivity.class);
                        }
                        setResult(REQUEST_CODE_OK, intent);
                        finish();
                    }
                };
        // The builder is stored on the shared Entity instance and then passed to sendRequest with
        // the callback.
        entity.requestBuilder = new DeviceChangeInfoBuilder(model);
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    @Override
    public void onBackClick(View view) {
        // The discard prompt appears only when both an initial brand and an initial type were
        // passed in, whether or not a new pick was made; otherwise back finishes at once.
        if (!TextUtils.isEmpty(initialManu) && !TextUtils.isEmpty(initialType)) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog),
                mNegativeClick, mPositiveClick);
            showConfirmDialogBase();
            return;
        }
        finish();
    }

    /**
     * The negative button only closes the dialog and keeps the screen open; an exception from
     * dismiss is logged instead of thrown.
     */
    private DialogInterface.OnClickListener mNegativeClick = new DialogInterface.OnClickListener() {
        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which The button that was clicked
         *              (e.g. {@link DialogInterface#BUTTON1}) or the position of the item clicked.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                FileLogger.println(5, "DeviceInforModifyActivity",
                    FileLogger.concat(new Object[]{"negativeClick Exception"}));
            }
        }
    };

    /**
     * The positive button leaves without saving by finishing the activity.
     */
    private DialogInterface.OnClickListener mPositiveClick = new DialogInterface.OnClickListener() {
        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which The button that was clicked
         *              (e.g. {@link DialogInterface#BUTTON1}) or the position of the item clicked.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    @Override
    public void onIdentifySelected(DeviceIdentifyModel identifyModel) {
        // A null pick is ignored and leaves the stored selection unchanged.
        if (identifyModel == null) {
            return;
        }
        if (isTypeMode) {
            // Type picks take effect only after initComplete has set typeInterfaces; the picked
            // display string is compared with the initial type.
            if (typeInterfaces != null) {
                mDeviceType = identifyModel.getInterfaceInfo();
                selectedType = identifyModel.getIdentifyInfo();
                // For example, with initial type "Phone", picking "Phone" calls
                // setMenuBtnInvisible(false) and picking "Tablet" calls it with true.
                if (TextUtils.equals(initialType, selectedType)) {
                    mTitle.setMenuBtnInvisible(false);
                } else {
                    mTitle.setMenuBtnInvisible(true);
                }
            }
        } else {
            // Brand picks take effect only when the brand list was built; the comparison uses the
            // display string, while actualManu keeps the interface value that is sent.
            if (pinnedBrandInterfaces != null) {
                actualManu = identifyModel.getInterfaceInfo();
                selectedBrand = identifyModel.getIdentifyInfo();
                if (TextUtils.equals(initialManu, selectedBrand)) {
                    mTitle.setMenuBtnInvisible(false);
                } else {
                    mTitle.setMenuBtnInvisible(true);
                }
            }
        }
    }

}
