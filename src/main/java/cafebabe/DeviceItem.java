/*
 * Holds the display data for one device entry: title, summary, image URL, resource id, and enabled
 * and title-row flags, with a fixed default drawable set at construction.
 */
package cafebabe;

import com.huawei.smarthome.R;

public final class DeviceItem {
    public String mDeviceId;

    private int mDefaultImageResId;

    public String mImageUrl;

    public boolean mIsEnabled = true;

    public boolean mIsTitle = false;

    private int mResourceId;

    public String mSummary;

    public String mTitle;

    public DeviceItem(int resourceId, String title, String summary) {
        this.mResourceId = resourceId;
        this.mDefaultImageResId = R.drawable.device_image;
        this.mTitle = title;
        this.mSummary = summary;
    }
}
