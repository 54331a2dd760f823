/*
 * Builds styled text for a device-detection message switcher from a type code and a map of integer
 * keys to strings. getText wraps the string for a key in a fixed text size and colour, and can put
 * an icon over its first character. The spans are created once per instance and shared by every
 * string it returns. Equality compares the type and the map's key set but not its values, and
 * hashCode follows the same rule.
 */
package com.huawei.smarthome.common.ui.entity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.collection.ArrayMap;

import cafebabe.ScreenLayoutUtils;
import cafebabe.IconImageSpan;
import cafebabe.BaseUtil2;

import com.huawei.smarthome.common.ui.base.TextInterface;

import java.util.Set;

/**
 * TextInterface的实现类-设备检测
 *
 */
public class DeviceDetectionTextSwitcherEntity implements TextInterface
{
    private static final String TAG = DeviceDetectionTextSwitcherEntity.class.getSimpleName();

    private static final int START_REPLACE = 0;

    private static final int TEXT_COLOR = 0xffff5848;

    private static final int TEXT_SIZE = 15;

    /**
     * Messages by key. When this is null, getText returns null and equality also requires the
     * other map to be null.
     */
    private ArrayMap<Integer, String> mDetectionMap;

    private int mType;

    private ForegroundColorSpan mColorSpan;

    /**
     * 15 sp is converted to pixels once with the application context, because AbsoluteSizeSpan
     * here takes a pixel size.
     */
    private AbsoluteSizeSpan mSizeSpan = new AbsoluteSizeSpan(ScreenLayoutUtils.spToPx(BaseUtil2.getAppContext(), TEXT_SIZE));

    private ImageSpan mImageSpan;

    /**
     * 构造函数
     *
     * @param type 类型
     * @param iconVal 图标
     * @param detectionMap
     */
    public DeviceDetectionTextSwitcherEntity(int type, int iconVal,
        ArrayMap<Integer, String> detectionMap)
    {
        mColorSpan = new ForegroundColorSpan(TEXT_COLOR);
        this.mType = type;
        this.mDetectionMap = detectionMap;
        // -1 means no icon, which leaves mImageSpan null so getText adds no image span.
        if (iconVal != -1)
        {
            mImageSpan = new IconImageSpan(BaseUtil2.getAppContext(), iconVal);
        }
    }

    /**
     * 构造函数
     *
     * @param type 类型
     * @param iconVal 图标
     * @param textColor 颜色
     * @param detectionMap
     */
    public DeviceDetectionTextSwitcherEntity(int type, int iconVal, int textColor,
        ArrayMap<Integer, String> detectionMap)
    {
        this(type, iconVal, detectionMap);
        // Runs after the delegated constructor and replaces its default colour span.
        this.mColorSpan = new ForegroundColorSpan(textColor);
    }

    @Override
    public int getType()
    {
        return mType;
    }

    public ArrayMap<Integer, String> getDetectionMap()
    {
        return mDetectionMap;
    }

    @Override
    public SpannableString getText(int key)
    {
        if (mDetectionMap != null)
        {
            // Three leading spaces leave room for the icon: the image span covers only index 0,
            // the first space, and the other two separate it from the message.
            String mText = "   " + mDetectionMap.get(key);
            SpannableString ss = new SpannableString(mText);
            ss.setSpan(mSizeSpan, START_REPLACE, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(mColorSpan, START_REPLACE, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (mImageSpan != null)
            {
                // EXCLUSIVE_INCLUSIVE means text inserted right after the icon character would
                // also take on the image span.
                ss.setSpan(mImageSpan, START_REPLACE, START_REPLACE + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return ss;
        }
        return null;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        DeviceDetectionTextSwitcherEntity cast = (DeviceDetectionTextSwitcherEntity)other;
        return mType != cast.mType ? false : equalsArrayMap(cast.mDetectionMap);
    }

    private boolean equalsArrayMap(ArrayMap<Integer, String> otherMap)
    {
        if (mDetectionMap == null)
        {
            return otherMap == null;
        }
        // Equal sizes plus every key of the other map being present here means the key sets match.
        // For example, {1:"a", 2:"b"} equals {2:"x", 1:"y"} when the types match.
        if (otherMap == null || mDetectionMap.size() != otherMap.size())
        {
            return false;
        }
        Set<Integer> mSet = mDetectionMap.keySet();
        Set<Integer> otherSet = otherMap.keySet();
        boolean mRet = true;
        for (Integer integer : otherSet)
        {
            if (!mSet.contains(integer))
            {
                mRet = false;
                break;
            }
        }
        return mRet;
    }

    @Override
    public int hashCode()
    {
        int result = mType;
        result =
            31 * result;
        // ArrayMap orders entries by key hash, so maps with the same key set share the key at
        // index 0, which keeps this consistent with equals. Example: type 2 with smallest key 5
        // gives 31 * 2 + 5 = 67.
        result += mDetectionMap != null && mDetectionMap.size() > 0
            && mDetectionMap.keyAt(0) != null ? mDetectionMap.keyAt(0).hashCode() : 0;
        return result;
    }
}
