/*
 * Holds the data for one row of DeviceListAdapter. Callers set the public fields, and getView
 * reads mViewType to choose a layout, then fills text, icons and the nested router list from the
 * rest. The package-private expanded flag is toggled by ExpandClickListener, and mTitle is read
 * for title rows. toString builds a debug summary in which mWifiSsid is first passed through
 * fuzzyData.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.MpsAddRouterInfo;

import java.util.ArrayList;

/**
 * Item shown in the device list.
 */
public class NormalListItem {
    /**
     * content
     */
    public String mContent = null;

    /**
     * summary
     */
    public String mSummary = null;

    /**
     * description
     */
    public String mDescription = null;

    /**
     * 设备名称
     */
    public String mDeviceName;

    /**
     * 子设备ID
     */
    public String mDeviceTypeId;

    /**
     * 厂商id
     */
    public String mManufacturerId;

    /**
     * wifi名
     */
    public String mWifiSsid;

    private int mId = -1;

    private String mRightText = null;

    /**
     * Package-private and read by getView only for type-0 title rows.
     */
    String mTitle = null;

    /**
     * isMpsRouter
     */
    public boolean isMpsRouter = false;

    private boolean mIsChecked = false;

    /**
     * expanded
     */
    boolean expanded = false;

    /**
     * mpsAddRouters
     */
    public ArrayList<MpsAddRouterInfo> mpsAddRouters = new ArrayList<>();

    /**
     * addDeviceInfos
     */
    public ArrayList<AddDeviceInfo> addDeviceInfos = new ArrayList<>();

    /**
     * mResourceIdRight
     */
    public int mResourceIdRight = -1;

    /**
     * Defaults to 1, the plain content row. DeviceListAdapter declares seven view types, so values
     * must stay within 0 to 6.
     */
    public int mViewType = 1;

    private int mContentType = 1;

    /**
     * resource uri
     */
    public String mResourceIdLeft = "";

    /**
     * toString
     *
     * @return String
     */
    @Override

    public String toString() {
        // The ssid is masked through a reflectively resolved helper
        String maskedSsid;
        // Resolves a class through ClassResolver and invokes its static fuzzyData on mWifiSsid.
        // Any failure is rethrown unchecked, so toString itself can throw. getView calls toString
        // when logging type-3 rows, so such a failure propagates out of getView.
        try {
            maskedSsid = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{this.mWifiSsid});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // mpsAddRouters is appended through its own toString, so each router's string form appears
        // in the summary.
        StringBuffer buffer = new StringBuffer();
        buffer.append("NormalListItem{").append("mId=").append(mId).append(", mContent='").append(mContent).append('\'')
                .append(", mSummary='").append(mSummary).append('\'').append(", mWifiSsid='")
                .append(maskedSsid).append('\'').append(", mRightText='").append(mRightText)
                .append('\'').append(", mTitle='").append(mTitle).append('\'').append(", mResourceIdLeft=")
                .append(mResourceIdLeft).append(", mResourceIdRight=").append(mResourceIdRight).append(", mIsChecked=")
                .append(mIsChecked).append(", mViewType=").append(mViewType).append(", mMpsAddRouters=")
                .append(mpsAddRouters).append('}');
        return buffer.toString();
    }

    /**
     * Rethrows a throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in DeviceListAdapter; the erased cast lets a checked exception
        // from the reflective call leave toString undeclared.
        throw (T) thrown;
    }
}
