package cafebabe;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;

import java.util.List;
import java.util.Map;

/**
 * The collection and parsing helpers of CommonUtils3 under the name most callers use, plus the
 * view and text helpers of CommonUtils2 they reach through it.
 */
public final class CommonUtils extends CommonUtils3<Object> {
    private CommonUtils() {
    }

    public static <T> T getFirst(List<T> list) {
        return first(list);
    }

    public static boolean isEmpty(String value) {
        return CommonUtils2.isEmpty(value);
    }

    public static boolean isEmptyList(List<?> list) {
        return CommonUtils2.isListEmpty(list);
    }

    public static boolean isFastClick() {
        return CommonUtils2.isFastClick();
    }

    public static boolean isNetworkConnected(Context context) {
        return CommonUtils2.isNetworkConnected(context);
    }

    public static String formatPrice(String price) {
        return CommonUtils2.formatPrice(price);
    }

    public static SpannableString buildIconSpan(String planText, SearchImageSpan imageSpan) {
        return CommonUtils2.buildIconSpan(planText, imageSpan);
    }

    public static List<Map<String, String>> toHotWordMapList(List<String> words) {
        return CommonUtils2.toHotWordMaps(words);
    }

    public static int getFirstVisiblePosition(RecyclerView recyclerView) {
        return CommonUtils2.getFirstVisiblePosition(recyclerView);
    }

    public static int getLastVisiblePosition(RecyclerView recyclerView) {
        return CommonUtils2.getLastVisiblePosition(recyclerView);
    }

    /**
     * SHA-256 (hex) of the router's serial number, a per-router key that does not show the
     * number itself; "" without one.
     */
    public static String getSerialNumberHash(DeviceInfoEntityModel deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getSerialNumber())) {
            return "";
        }
        return CryptoUtils2.sha256Hex(deviceInfo.getSerialNumber());
    }
}
