/*
 * Static helpers for screen code: price strings become display text, taps are debounced against
 * one shared timestamp, an image span is appended after text, connectivity is checked, hot words
 * are wrapped in one-entry maps, visible item positions are read from a RecyclerView, and
 * percentages are rounded up. The class keeps no instance state, and lastClickTime is its only
 * mutable field, shared by every caller of isFastClick. For staggered layouts, the
 * visible-position readers pass one position per span to the private minValue and maxValue
 * reducers, which return a single index.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用工具类
 *
 */
public class CommonUtils2 {
    private static final String TAG = CommonUtils2.class.getSimpleName();

    /**
     * Time in milliseconds of the last click that isFastClick accepted; it starts at 0, so the
     * first call after the class loads returns false.
     */
    private static long lastClickTime;

    private CommonUtils2() {
    }

    /**
     * 格式化 price。
     *
     * @param price 价格
     * @return 格式化处理后的价格
     */
    public static String formatPrice(String price) {
        // Null and empty input both give an empty string before any parsing is tried.
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String result = price;
        try {
            double dPrice = Double.parseDouble(price);
            // A whole value drops its fraction, so "12.0" gives "12", while "12.5" goes through
            // the two-decimal pattern and gives "12.50".
            if (dPrice - Math.floor(dPrice) == 0) {
                result = String.valueOf((int) dPrice);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                result = decimalFormat.format(dPrice);
            }
        } catch (NumberFormatException numberFormatException) {
            // On non-numeric input, result still holds the original string, so it is returned
            // unchanged.
            Logger.printError(true, TAG, "price is not num.");
        }
        return result;
    }

    /**
     * 检查字符串是否为空。
     *
     * @param value 待检查的字符串
     * @return true：空；false：不为空
     */
    public static boolean isEmpty(String value) {
        return (value == null || "".equals(value));
    }

    /**
     * 检查是否快速点击，500毫秒内。
     *
     * @return true：快速点击
     */
    public static boolean isFastClick() {
        // A call is a fast click when it comes within 500 ms of the last accepted click. A
        // rejected call does not move lastClickTime, so taps at t, t+300 and t+600 give false,
        // true, false.
        long currentTime = System.currentTimeMillis();
        // 设置适当的时间间隔
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * 检查集合是否为空。
     *
     * @param list 待检查的集合
     * @return true：空；false：不为空
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 构造icon的spannalbe。
     *
     * @param planText 待构建的字符串
     * @param searchImageSpan 构建参数
     * @return 构建的SpannableString
     */
    public static SpannableString buildIconSpan(String planText, SearchImageSpan searchImageSpan) {
        // Null or empty text returns null, not an empty span string, so callers must check the
        // result.
        if (TextUtils.isEmpty(planText)) {
            return null;
        }
        // The four appended characters only give the image span a range to cover: from
        // planText.length() to planText.length()+4, so "abc" puts the span over indexes 3 to 7.
        SpannableString spannableString = new SpannableString(planText + "icon");
        spannableString.setSpan(searchImageSpan, planText.length(), planText.length() + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 检测网络是否可用。
     *
     * @param context 上下文
     * @return true：可用；false；不可用
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, or a service that is not a ConnectivityManager, falls through to false;
        // getSystemService is called once for the type check and again for the cast.
        if (context != null && context.getSystemService(Context.CONNECTIVITY_SERVICE) instanceof ConnectivityManager) {
            ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // When there is no active network this is null, and the method returns false.
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null) {
                return network.isConnected();
            }
        }
        return false;
    }

    /**
     * 构造热点词汇数据。
     *
     * @param result 热点词汇(List<String>)
     * @return 热点词汇集合(map的数组)
     */
    public static List<Map<String, String>> toHotWordMaps(List<String> result) {
        // The input must not be null, because isEmpty is called on it directly; the returned list
        // is always a new one.
        List<Map<String, String>> data = new ArrayList<>(10);
        if (result.isEmpty()) {
            return data;
        }
        for (String item : result) {
            // Each word gets its own one-entry map under the key hot_word, keeping input order and
            // any duplicates.
            Map<String, String> map = new HashMap<>(1);
            map.put("hot_word", item);
            data.add(map);
        }
        return data;
    }

    /**
     * 获取第一个可见项索引位置。
     *
     * @param recyclerView 列表对象
     * @return 位置
     */
    public static int getFirstVisiblePosition(RecyclerView recyclerView) {
        // A null view and a missing or unrecognised layout manager both give 0.
        if (recyclerView == null) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int position = 0;
        // GridLayoutManager extends LinearLayoutManager, so it matches first; both branches call
        // the same method, so the branch order does not change the result.
        if (layoutManager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Staggered grids report one position per span, and the smallest is used for first,
            // e.g. spans [3, 4] give 3.
            int[] lastPositions = new int[gridLayoutManager.getSpanCount()];
            gridLayoutManager.findFirstVisibleItemPositions(lastPositions);
            position = minValue(lastPositions);
        }
        return position;
    }

    /**
     * 获取最后一个可见项索引位置。
     *
     * @param recyclerView 列表对象
     * @return 位置
     */
    public static int getLastVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int position = 0;
        if (layoutManager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Each span reports its own last visible position and the largest is taken, so spans
            // [7, 9] give 9.
            int[] lastPositions = new int[gridLayoutManager.getSpanCount()];
            gridLayoutManager.findLastVisibleItemPositions(lastPositions);
            position = maxValue(lastPositions);
        }
        return position;
    }

    /**
     * Returns 0 for an empty array, otherwise the largest element.
     */
    private static int maxValue(int[] array) {
        if (array.length == 0) {
            return 0;
        }
        int max = array[0];
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Returns 0 for an empty array, otherwise the smallest element.
     */
    private static int minValue(int[] array) {
        if (array.length == 0) {
            return 0;
        }
        int min = array[0];
        for (int value : array) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * 获取对应比率。
     *
     * @param ready  分子
     * @param target 分母
     * @return 比例如：80
     */
    public static String getPercent(int ready, int target) {
        // A zero denominator gives an empty string instead of dividing.
        if (target == 0) {
            return "";
        }
        // The quotient is taken in float, scaled to percent and rounded up: 1 of 3 gives 33.33…
        // and then "34", and 0 of any target gives "0".
        return Integer.toString((int) Math.ceil((float) ready / target * 100F));
    }
}
