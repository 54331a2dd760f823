/*
 * Holds one shared address-picker state, created lazily with double-checked locking: the chosen
 * province, city and district names, the province, city and area lists, the dialog, its selection
 * callback and a selector. The fields are public or package-visible, so other code reads and
 * writes them directly on the shared instance.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.address.CityBean;
import com.huawei.smarthome.common.entity.entity.address.Province;
import com.huawei.smarthome.common.ui.dialog.AddressSelectorDialogFragment;
import com.huawei.smarthome.homeservice.view.scene.SceneAddressSelector;

import java.util.ArrayList;

/**
 * SceneAddressPicker
 */
public class SceneAddressPicker {
    private static final Object LOCK = new Object();
    public static final String TAG = SceneAddressPicker.class.getSimpleName();
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees a fully
     * built object.
     */
    private static volatile SceneAddressPicker sInstance;
    /**
     * 地址选择对话框
     */
    public AddressSelectorDialogFragment dialog;
    /**
     * 地址选择回调
     */
    public AddressCallback callback;
    /**
     * 当前的省份
     */
    String provinceName;
    /**
     * 当前的市级
     */
    String cityName;
    /**
     * 当前的县级
     */
    String districtName;
    /**
     * 省份集合
     */
    ArrayList<Province> provinces = new ArrayList<>(8);
    /**
     * 市级
     */
    ArrayList<CityBean> cities = new ArrayList<>(8);
    /**
     * 县级
     */
    ArrayList<CityBean.Area> areas = new ArrayList<>(8);
    /**
     * Set only in SceneAddressDialogSetupCallback.continueInMainThread, and only when an activity was given.
     */
    SceneAddressSelector addressSelector;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private SceneAddressPicker() {
    }

    /**
     * 获取实例
     *
     * @return SceneAddressPicker
     */
    public static SceneAddressPicker getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                // Rechecked under LOCK because two threads can both pass the first check, and only
                // the first to enter creates the object.
                if (sInstance == null) {
                    sInstance = new SceneAddressPicker();
                }
            }
        }
        return sInstance;
    }

    /**
     * 点击确定返回地址回调
     */
    public interface AddressCallback {
        /**
         * 返回地址
         *
         * @param addr 地址
         */
        void onAddressSelected(String addr);
    }
}
