package cafebabe;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A page that its activity drives through these callbacks. The activity's intent reaches the page
 * only through setIntent.
 */
public interface PageView {
    /**
     * 调用该方法加载xml布局文件
     *
     * @param inflater LayoutInflater
     */
    void inflateView(LayoutInflater inflater);

    /**
     * Activity 初始化 页面用于findViewById
     */
    void initView();

    /**
     * 处理界面数据
     */
    void initData();

    /**
     * onDestroy回调
     */
    void onDestroy();

    /**
     * 获取引用的View
     *
     * @return View
     */
    View getRootView();

    /**
     * 当activity通过intent传递数据时，需要调用这个方法将intent传递给AbsPageView
     *
     * @param intent Intent
     */
    void setIntent(Intent intent);
}
