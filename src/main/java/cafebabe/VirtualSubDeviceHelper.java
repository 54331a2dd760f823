/*
 * Singleton that holds the shared state for setting up a gateway's virtual sub-devices: the
 * gateway id, product and room, the per-switch arrays, the collected sub-device ids and the
 * "deviceList" extend data. The callback classes read and write these fields directly as each
 * asynchronous step hands over to the next, and report the final outcome through callback.
 * mDeviceId must be set before initData, and subDeviceInfo before parseVirtualSubDeviceInfo.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;

import java.util.List;

public class VirtualSubDeviceHelper extends CloudRequester {
    private static final Object LOCK = new Object();
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile VirtualSubDeviceHelper instance;
    public static final String TAG = VirtualSubDeviceHelper.class.getSimpleName();

    // device imformation
    public HiLinkDeviceEntity mDeviceEntity;
    public String mDeviceId;
    public String mProductId;
    public String mRoomName;
    /**
     * Expected number of sub-devices; each array below must have exactly this many entries,
     * indexed by sub-device position.
     */
    public int subDeviceCount;
    String[] serviceIds;
    String[] characteristicNames;
    String[] switchNames;
    public VirtualSubDeviceInfo subDeviceInfo;
    /**
     * Receives the final result of each flow that the callback classes run.
     */
    public ResultCallback callback;

    ExtendDataEntity mExtendDataEntity;
    /**
     * Sub-device ids in the order they were collected, filled by AddSubDeviceCallback or
     * ExtendDataLoadCallback.
     */
    List<String> subDeviceIds;

    public static VirtualSubDeviceHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new VirtualSubDeviceHelper();
                }
            }
        }
        return instance;
    }

    public final void initData() {
        // If no entity is found, mProductId and mRoomName keep their earlier values.
        mDeviceEntity = DeviceUtils2.getSingleDeviceEntity(mDeviceId);
        if (mDeviceEntity == null) {
            return;
        }
        mProductId = mDeviceEntity.getProdId();
        mRoomName = mDeviceEntity.getRoomName();
    }

    public final void parseVirtualSubDeviceInfo() {
        if (subDeviceInfo == null) {
            return;
        }
        subDeviceCount = subDeviceInfo.getVirtualSubDeviceNum();
        switchNames = subDeviceInfo.getVirtualSubDeviceNames();
        String[] virtualSubDeviceNameEn = subDeviceInfo.getVirtualSubDeviceNameEns();
        // For any language other than "zh", English names replace the defaults only if their count
        // equals subDeviceCount.
        if (!TextUtils.equals(LocaleUtil.getCurrentLanguage(), "zh")) {
            if (virtualSubDeviceNameEn != null && virtualSubDeviceNameEn.length == subDeviceCount) {
                switchNames = virtualSubDeviceNameEn;
            }
        }
        serviceIds = subDeviceInfo.getVirtualSubDeviceServiceIds();
        characteristicNames = subDeviceInfo.getVirtualSubDeviceCharacteristicNames();
    }

    public final boolean isSubDeviceInfoIncomplete() {
        // True when the count is zero or any array is missing or has the wrong length; for
        // example, a count of 2 with 3 service ids is incomplete.
        return (subDeviceCount == 0 || serviceIds == null || serviceIds.length != subDeviceCount || switchNames == null || switchNames.length != subDeviceCount
            || characteristicNames == null || characteristicNames.length != subDeviceCount);
    }

    /**
     * Opened means type "deviceList" with a "list" of exactly subDeviceCount entries; empty data
     * or JSON that doesn't parse counts as not opened.
     */
    final boolean isDeviceListOpened() {
        if (mExtendDataEntity != null && TextUtils.equals(mExtendDataEntity.getType(), "deviceList")) {
            if (!TextUtils.isEmpty(mExtendDataEntity.getData())) {
                JSONObject jsonObject = JsonUtil2.parseObject(mExtendDataEntity.getData());
                if (jsonObject == null) {
                    return false;
                }
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                return jsonArray != null && jsonArray.size() == subDeviceCount;
            }
        }
        return false;
    }
}
