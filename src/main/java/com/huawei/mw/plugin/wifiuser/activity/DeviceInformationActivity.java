/*
 * Shows the details of one connected host, which arrives as a serializable model in the launching
 * intent's extras, and lets the user change its brand and device type in a separate screen.
 * initView finds the views and picks whether the access-type row or the SSID row is shown, based
 * on the device type and the cached "module-switch" model's hilink flag. initComplete runs after
 * it, since it needs those views: it fills the MAC, access type, IP, brand and type rows and may
 * change row visibility again. Tapping the brand or type row starts DeviceInforModifyActivity, and
 * its reply updates the row text. On back, when changes are supported, the displayed names are
 * mapped back to keys through parallel arrays and returned with RESULT_OK.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.moudel.DeviceDetailActivity;

import java.io.Serializable;
import java.text.Normalizer;

/**
 * 设备详情
 */
public class DeviceInformationActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private static final String TAG = "DeviceInformationActivity";

    private TextView mAccessTypeText;

    private TextView mSsidText;

    private TextView mIpText;

    private TextView mMacText;

    private TextView mTypeText;

    private TextView mBrandText;

    private LinearLayout mAccessTypeLayout;

    private LinearLayout mSsidLayout;

    private LinearLayout mIpLayout;

    private View mSsidLine;

    private View mIpLine;

    private View mAccessTypeLine;

    /**
     * Host model read from the "hostInformation" extra in initComplete; it stays null if the extra
     * is missing or of another type, and isSupportChangeInfo then returns false.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel mHostInfo;

    private RelativeLayout mBrandLayout;

    private RelativeLayout mTypeLayout;

    /**
     * Display names; entry i belongs to the key at the same index in mModelKeys (and likewise for
     * brands with mBrandKeys); all four arrays are loaded from resources in initComplete.
     */
    private String[] mModelNames; // 型号

    private String[] mBrandNames; // 品牌

    private String[] mModelKeys;

    private String[] mBrandKeys;

    @Override
    public void initView()
    {
        setContentView(R.layout.wifi_user_device_information_layout);
        mAccessTypeText = (TextView) findViewById(R.id.device_info_access_type);
        mSsidText = (TextView) findViewById(R.id.device_info_ssid);
        mIpText = (TextView) findViewById(R.id.device_info_ip);
        mMacText = (TextView) findViewById(R.id.device_info_mac);
        mAccessTypeLayout = (LinearLayout) findViewById(R.id.device_info_access_type_layout);
        mSsidLayout = (LinearLayout) findViewById(R.id.device_info_ssid_layout);
        mIpLayout = (LinearLayout) findViewById(R.id.device_info_ip_layout);
        mSsidLine = findViewById(R.id.device_info_ssid_line);
        mIpLine = findViewById(R.id.device_info_ip_line);
        mAccessTypeLine = findViewById(R.id.device_info_access_type_line);

        mTypeText = (TextView) findViewById(R.id.device_detail_type_text);
        mBrandText = (TextView) findViewById(R.id.device_detail_brand_text);
        mBrandLayout = (RelativeLayout) findViewById(R.id.device_detail_brand);
        mTypeLayout = (RelativeLayout) findViewById(R.id.device_detail_type);

        // On MBB devices the hilink flag chooses between the access-type row and the SSID row;
        // every other device type always shows access type and hides SSID.
        if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType())
        {
            GlobalModuleSwitchIoEntityModel globalModuleSwitch = null;
            // The cache may hold no model or a model of another type; the instanceof test rejects
            // both, and then the SSID row is shown.
            BaseEntityModel baseSwitch = EntityCache.getEntityModel("module-switch");
            if (baseSwitch instanceof GlobalModuleSwitchIoEntityModel)
            {
                globalModuleSwitch = (GlobalModuleSwitchIoEntityModel) baseSwitch;
            }

            if (globalModuleSwitch != null && globalModuleSwitch.getHilinkEnabled() == 1)
            {
                mAccessTypeLayout.setVisibility(View.VISIBLE);
                mAccessTypeLine.setVisibility(View.VISIBLE);
                mSsidLayout.setVisibility(View.GONE);
                mSsidLine.setVisibility(View.GONE);
            }
            else
            {
                mAccessTypeLayout.setVisibility(View.GONE);
                mAccessTypeLine.setVisibility(View.GONE);
                mSsidLayout.setVisibility(View.VISIBLE);
                mSsidLine.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            mSsidLayout.setVisibility(View.GONE);
            mSsidLine.setVisibility(View.GONE);
            mAccessTypeLayout.setVisibility(View.VISIBLE);
            mAccessTypeLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initComplete()
    {
        // Reset first so that a failed read leaves the field null and not a value from an earlier
        // call.
        mHostInfo = null;
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null)
        {
            bundle = intent.getExtras();
        }
        if (bundle != null)
        {
            Serializable object = bundle.getSerializable("hostInformation");
            mHostInfo = (object instanceof WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) ? (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) object
                : null;
        }

        // The early return also skips loading the name arrays and setting the click listeners, so
        // the brand and type rows do not respond.
        if (mHostInfo == null)
        {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {"hostInfoModel is null!"}));
            return;
        }

        mMacText.setText(mHostInfo.getMacAddress());

        // An inactive host hides both the access-type and IP rows; an active one always shows the
        // IP row.
        if (mHostInfo.isActives())
        {
            // NFKC folds compatibility forms, such as full-width letters, into plain ones, so the
            // "SSID" prefix test below still matches them.
            String laInterface = Normalizer.normalize(mHostInfo.getLayer2Interface(), Normalizer.Form.NFKC);
            boolean isMbbMode = Entity.DEVICE_TYPE.MBB == Entity.getDeviceType();
            // Checks run in order: guest first, then the three band values, but only for an
            // interface starting with "SSID" or on MBB; then PLC; then wired. For example, "5GHz"
            // on a "LAN" interface of a non-MBB device skips the band checks and ends up as PLC or
            // wired.
            if (mHostInfo.isGuest())
            {
                mAccessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_guest_wifi));
            }
            else if (CommonLibUtils.isEquals(mHostInfo.getFrequency(), "2.4GHz")
                    && (laInterface.startsWith("SSID") || isMbbMode))
            {
                mAccessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_small));
            }
            else if (CommonLibUtils.isEquals(mHostInfo.getFrequency(), "5GHz")
                    && (laInterface.startsWith("SSID") || isMbbMode))
            {
                mAccessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_better));
            }
            else if ("DC".equals(mHostInfo.getFrequency())
                    && (laInterface.startsWith("SSID") || isMbbMode))
            {
                // The "DC" frequency value has no string resource, so both bands are shown as
                // literal text.
                mAccessTypeText.setText("2.4GHz & 5GHz");
            }
            else if (CommonLibUtils.isEquals(mHostInfo.getInterfaceType(), "PLC"))
            {
                mAccessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_plc));
            }
            else
            {
                // Only an empty access record on a HOME device hides the row; a null record does
                // not equal "" and so shows wired.
                if ("".equals(mHostInfo.getAccessRecord()) && Entity.DEVICE_TYPE.HOME == Entity.getDeviceType())
                {
                    mAccessTypeLayout.setVisibility(View.GONE);
                    mAccessTypeLine.setVisibility(View.GONE);
                }
                else
                {
                    mAccessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_wire));
                }
            }
            mIpLayout.setVisibility(View.VISIBLE);
            mIpLine.setVisibility(View.VISIBLE);
            mIpText.setText(mHostInfo.getIpAddress());
        }
        else
        {
            mAccessTypeLayout.setVisibility(View.GONE);
            mAccessTypeLine.setVisibility(View.GONE);
            mIpLayout.setVisibility(View.GONE);
            mIpLine.setVisibility(View.GONE);
        }

        // Brand lookup: the host's manufacturer is compared against each key, and the name at the
        // matching index is shown. With no match the text set by the layout is kept; an empty
        // manufacturer shows the first name as the default.
        mBrandNames = getResources().getStringArray(R.array.device_identify_brands_all);
        mBrandKeys = getResources().getStringArray(R.array.device_brands_interface);
        if (mBrandNames != null && mBrandKeys != null)
        {
            if (!TextUtils.isEmpty(mHostInfo.getActualManu()))
            {
                for (int i = 0; i < mBrandNames.length; i++)
                {
                    if (TextUtils.equals(mHostInfo.getActualManu(), mBrandKeys[i]))
                    {
                        mBrandText.setText(mBrandNames[i]);
                        break;
                    }
                }
            }
            else
            {
                mBrandText.setText(mBrandNames[0]);
            }
        }
        // Type lookup works the same way, with the host's actual type matched against the type
        // keys.
        mModelNames = getResources().getStringArray(R.array.device_identify_type);
        mModelKeys = getResources().getStringArray(R.array.device_type_interface);
        if (mModelNames != null && mBrandKeys != null)
        {
            if (!TextUtils.isEmpty(mHostInfo.getActualType()))
            {
                for (int i = 0; i < mModelKeys.length; i++)
                {
                    if (TextUtils.equals(mHostInfo.getActualType(), mModelKeys[i]))
                    {
                        mTypeText.setText(mModelNames[i]);
                        break;
                    }
                }
            }
            else
            {
                mTypeText.setText(mModelNames[0]);
            }
        }
        // Listeners are set on every device type; on MBB the rows may be hidden just below.
        mTypeLayout.setOnClickListener(this);
        mBrandLayout.setOnClickListener(this);

        if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType())
        {
            // On MBB devices the brand and type rows are shown only when changes are supported.
            if (!isSupportChangeInfo())
            {
                mBrandLayout.setVisibility(View.GONE);
                mTypeLayout.setVisibility(View.GONE);
            }
            else
            {
                mBrandLayout.setVisibility(View.VISIBLE);
                mTypeLayout.setVisibility(View.VISIBLE);
            }
            GlobalModuleSwitchIoEntityModel globalModuleSwitch = null;
            BaseEntityModel baseSwitch = EntityCache.getEntityModel("module-switch");
            if (baseSwitch instanceof GlobalModuleSwitchIoEntityModel)
            {
                globalModuleSwitch = (GlobalModuleSwitchIoEntityModel) baseSwitch;
            }


            // With hilink enabled the SSID row stays hidden, matching what initView chose.
            if (globalModuleSwitch != null && globalModuleSwitch.getHilinkEnabled() == 1)
            {
                mSsidLayout.setVisibility(View.GONE);
                mSsidLine.setVisibility(View.GONE);
            }
            else
            {
                if (bundle != null)
                {
                    // The SSID comes from its own extra, not from the host model.
                    String ssid = bundle.getString("associatedSsid");
                    mSsidText.setText(ssid);
                }

                // The SSID row is hidden for an inactive host or one whose layer-2 interface is
                // "LAN".
                if (!mHostInfo.isActives() || CommonLibUtils.isEquals(mHostInfo.getLayer2Interface(), "LAN"))
                {
                    mSsidLayout.setVisibility(View.GONE);
                    mSsidLine.setVisibility(View.GONE);
                }
                else
                {
                    mSsidLayout.setVisibility(View.VISIBLE);
                    mSsidLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns true only when the cached "change_info" value is exactly "true", a host model is
     * present, and its product id is null or empty. This result decides both whether the rows are
     * shown and whether back returns a result.
     */
    private boolean isSupportChangeInfo()
    {
        boolean isSupport = TextUtils.equals("true", EntityCache.getCacheValue("change_info"));
        boolean isEmpty = false;
        if (mHostInfo != null)
        {
            String prodId = mHostInfo.getProdId();
            isEmpty = TextUtils.isEmpty(prodId);
            return isSupport && isEmpty;
        }
        return false;
    }

    @Override
    public void onClick(View view)
    {
        if (view != null)
        {
            int viewId = view.getId();
            if (viewId == R.id.device_detail_type)
            {
                // getText returns a CharSequence; only a plain String is passed on, anything else
                // becomes "". The type text goes in as the model argument, with an empty brand.
                String brand = mTypeText.getText() instanceof String ? (String) mTypeText.getText() : "";
                openModifyActivity("type", "", brand);
            }
            else if (viewId == R.id.device_detail_brand)
            {
                String model = mBrandText.getText() instanceof String ? (String) mBrandText.getText() : "";
                openModifyActivity("brand", model, "");
            }
            else
            {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"onClikck is not match"}));
            }
        }
    }

    /**
     * <拉起修改界面>
     *
     * @param type
     *            type 拉起类型
     * @param brand
     *            brand 品牌
     * @param model
     *            model 型号
     */
    private void openModifyActivity(String type, String brand, String model)
    {
        // An empty type starts no screen.
        if (TextUtils.isEmpty(type))
        {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("device_info_type", type);
        intent.putExtra("device_info_data_manu", brand);
        intent.putExtra("device_info_data_type", model);
        intent.putExtra("device_info_data_hostinfo", mHostInfo);
        intent.setClass(this, DeviceInforModifyActivity.class);
        // The reply is handled in onActivityResult, which checks the result code but not this
        // request code.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply is used only with result code 1002, a data intent, and an "errorcode" extra
        // other than -1; a missing extra reads as the default -1 and is ignored.
        if (resultCode != 1002 || data == null
                || data.getIntExtra("errorcode", -1) == -1)
        {
            return;
        }
        // The returned value is display text and is written straight into the row that
        // "device_info_type" names.
        String value = data.getStringExtra("result_type");
        String type = data.getStringExtra("device_info_type");
        if (TextUtils.equals(type, "brand"))
        {
            mBrandText.setText(value);
        }
        else if (TextUtils.equals(type, "type"))
        {
            mTypeText.setText(value);
        }
        else
        {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[] {"onActivityResult not change brand or type"}));
        }
    }

    @Override
    public void onBackClick(View view)
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // Without change support the back press behaves normally and returns no result.
        if (!isSupportChangeInfo())
        {
            super.onBackPressed();
        }
        else
        {
            // 上送品牌和型号
            Intent intent = new Intent();
            String brandValue = "";
            String typeValue = "";
            // The trimmed displayed name is matched against the names, and the key at the same
            // index is sent; for example, the name at index 3 sends the key at index 3. With no
            // match, "" is sent.
            if (mBrandText.getText() instanceof String)
            {
                String brand = mBrandText.getText().toString().trim();
                // If the arrays were never loaded, the method returns without finishing, so the
                // back press does nothing.
                if (mBrandNames == null || mBrandKeys == null)
                {
                    return;
                }
                for (int i = 0; i < mBrandNames.length; i++)
                {
                    if (TextUtils.equals(brand, mBrandNames[i]))
                    {
                        brandValue = mBrandKeys[i];
                        break;
                    }
                }
                intent.putExtra("return_result_value_brand", brandValue);
            }
            // The type key is found the same way, using the type names and keys.
            if (mTypeText.getText() instanceof String)
            {
                String type = mTypeText.getText().toString().trim();
                if (mModelNames == null || mModelKeys == null)
                {
                    return;
                }
                for (int i = 0; i < mModelNames.length; i++)
                {
                    if (TextUtils.equals(type, mModelNames[i]))
                    {
                        typeValue = mModelKeys[i];
                        break;
                    }
                }
                intent.putExtra("return_result_value_type", typeValue);
            }
            // The result goes to the caller through setResult with RESULT_OK, and finish then
            // closes this screen.
            intent.setClass(this, DeviceDetailActivity.class);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
