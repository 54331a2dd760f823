/*
 * Static helpers that resolve device and product icons and load them into ImageViews, falling back
 * to a placeholder resource, plus a character filter for text input. Device icon paths come from
 * maps in HomeDataBaseApi and are prefixed with the cloud root path from IotHostManager.
 */
package cafebabe;

import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * IconUtils Util Class
 *
 */
public class IconUtils
{
    private static final String TAG = IconUtils.class.getSimpleName();

    /**
     * Overwritten on every getOnlineOffDeviceUri call, so it holds only the map from the most
     * recent lookup.
     */
    private static Map<String, String> sOnlineDeviceIconMap = null;

    private IconUtils()
    {
    }

    /**
     * 为 ImageView 设置 deviceType 对应的图标
     *
     * @param deviceType 设备类型
     * @param imageView 显示图标的 ImageView
     * @param placeholderResId 没有图标地址时使用的默认图
     */
    public static void setDeviceIcon(ImageView imageView, String deviceType, int placeholderResId)
    {
        // A null view or a null type does nothing, not even the placeholder; an empty type falls
        // through and shows the placeholder.
        if (imageView == null || deviceType == null)
        {
            return;
        }

        String iconUri = "";
        if (!TextUtils.isEmpty(deviceType))
        {
            // Lookup order is the type map first, then the device-id map keyed by the same string.
            // A null type map skips both lookups and the placeholder is shown.
            Map<String, String> deviceMap = HomeDataBaseApi.getDeviceIconMap();
            if (deviceMap != null)
            {
                // 使用 deviceType 进行匹配
                String iconUrl = deviceMap.get(deviceType);

                // 如果上一步没有找到，使用设备ID图标表进行匹配
                if (TextUtils.isEmpty(iconUrl) && HomeDataBaseApi.getDeviceIdIconMap() != null)
                {
                    iconUrl = HomeDataBaseApi.getDeviceIdIconMap().get(deviceType);
                }

                if (!TextUtils.isEmpty(iconUrl))
                {
                    // The stored path is concatenated to the root as is, so any separator must
                    // already be part of one of the two strings.
                    iconUri = IotHostManager.getInstance().getCloudUrlRootPath() + iconUrl;
                }
            }
        }

        if (TextUtils.isEmpty(iconUri))
        {
            ViewUtils6.setImageResource(imageView, placeholderResId);
        }
        else
        {
            // The placeholder is passed for both remaining image arguments of the URL load.
            AppInitializer.setImageByUrl(imageView, iconUri, placeholderResId, placeholderResId);
        }
    }

    /**
     * 根据产品ID设置通用产品图片
     *
     * @param imageView 显示图片的View
     * @param productId 产品ID
     * @param defaultImageRes 默认展示的图片
     */
    public static void setOverseaCommonImage(ImageView imageView, String productId, int defaultImageRes)
    {
        // A default resource of -1 also aborts without touching the view.
        if (imageView == null || defaultImageRes == -1)
        {
            Logger.printLog(true, TAG, "setOverseaCommonImageByProductId imageView is null");
            return;
        }

        if (TextUtils.isEmpty(productId))
        {
            ViewUtils6.setImageResource(imageView, defaultImageRes);
            return;
        }

        // The local asset URI is built from the product id and the fixed name iconD.png; an empty
        // result falls back to the default image.
        String productIconUri = AppInitializer.getLocalIconAssetUri(productId, "iconD.png");
        if (TextUtils.isEmpty(productIconUri))
        {
            ViewUtils6.setImageResource(imageView, defaultImageRes);
        }
        else
        {
            AppInitializer.setImageByUrl(imageView, productIconUri, defaultImageRes, defaultImageRes);
        }
    }

    /**
     * 获取名称对应的设备图标地址
     *
     * @param name 名称
     * @return 图标地址，未找到时为空字符串
     */
    public static String getOnlineOffDeviceUri(String name)
    {
        if (TextUtils.isEmpty(name))
        {
            return "";
        }
        sOnlineDeviceIconMap = HomeDataBaseApi.getOnlineOffDeviceIdIconMap();
        // An empty name, a null or empty map, or a missing or empty entry all return an empty
        // string rather than null.
        if (sOnlineDeviceIconMap == null || sOnlineDeviceIconMap.isEmpty() || TextUtils.isEmpty(sOnlineDeviceIconMap.get(name)))
        {
            Logger.printLog(true, TAG, "getOnlineOffDeviceUriByProId : sOnlineDeviceIconUrlMap is null productId = ", name);
            return "";
        }
        String rootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        String middlePath = sOnlineDeviceIconMap.get(name);
        return rootPath + middlePath;
    }

    /**
     * 文本输入框过滤特殊字符
     *
     * @param content 输入的文本内容
     * @return 若含有非法字符，返回true，否则返回false
     */
    public static boolean containsInvalidChars(String content)
    {
        if (TextUtils.isEmpty(content))
        {
            return false;
        }

        // Returns true when any character falls outside the allowed set: letters, combining marks,
        // digits, space, no-break space, two single code points, a Roman numeral range, and a
        // fixed list of ASCII and full-width punctuation. Pattern.matches requires the whole
        // string to match, so "ab-1" passes but "a#b" does not.
        return !Pattern
            .matches("[\\p{L}\\p{M}\u0F0B\u0F0D0-9\\u00A0\\u0020.:\\-!，。！“”％℃,()·（）&_+°\\u2160-\\u216b]+",
                content);
    }
}
