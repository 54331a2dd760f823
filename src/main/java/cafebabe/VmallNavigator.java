package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess;
import com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess;
import com.huawei.zhixuan.sapplibrary.ui.activity.CategoryProductListActivity;
import com.huawei.zhixuan.sapplibrary.ui.activity.PublicSurveyActivity;
import com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity;

/**
 * Opens the shop screens: the product detail page (web), the search screen, the product list of a
 * category and the public survey page.
 */
public final class VmallNavigator {
    private static final String TAG = VmallNavigator.class.getSimpleName();

    private VmallNavigator() {
    }

    /**
     * Product detail page in the shop web view. While the multi-process page is open the single-process
     * one is used, as the other detail-page openers do.
     */
    public static void openProductDetail(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            Logger.printError(true, TAG, "openProductDetail: no context or url");
            return;
        }
        Intent intent = new Intent();
        if (ActivityStackManager.getInstance().isMultipleProcessOpened(context)) {
            intent.setClass(context, VmallDetailActivitySingleProcess.class);
        } else {
            intent.setClass(context, VmallDetailActivityMultipleProcess.class);
        }
        intent.putExtra("extra_vmall_url", url);
        start(context, intent);
    }

    /**
     * The search screen, opened from a focused search box.
     */
    public static void openSearch(View searchView, Context context) {
        if (context == null) {
            return;
        }
        start(context, new Intent(context, SearchActivity.class));
    }

    /**
     * Product list of a category: the extras CategoryProductListActivity reads (cid, category_name,
     * cid_level).
     */
    public static void openCategoryProducts(Context context, String categoryId, String categoryName, int cidLevel) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CategoryProductListActivity.class);
        intent.putExtra("cid", categoryId);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("cid_level", cidLevel);
        start(context, intent);
    }

    public static void openPublicSurvey(Context context) {
        if (context == null) {
            return;
        }
        start(context, new Intent(context, PublicSurveyActivity.class));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
