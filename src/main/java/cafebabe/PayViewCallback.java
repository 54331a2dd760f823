package cafebabe;

import android.app.Activity;

public interface PayViewCallback {
    /**
     * 显示标题头
     *
     * @param title 标题头
     */
    void showTitle(String title);

    /**
     * 显示副标题
     *
     * @param subTitle 副标题
     */
    void showSubtitle(String subTitle);

    /**
     * 点击“重试”处理
     */
    void onRetry();

    /**
     * 获取Activity活动状态
     *
     * @return 是否在活动
     */
    boolean isActive();

    /**
     * 获取当前选中内容
     *
     * @return 当前选中内容
     */
    String getSelectedId();

    /**
     * 重置状态处理
     */
    void resetState();

    /**
     * 开始搜索
     */
    void startScan();

    /**
     * 获取是否正在搜索中
     *
     * @return 是否正在搜索中
     */
    boolean isScanning();

    /**
     * 是否已获取权限
     */
    boolean hasPermission();

    /**
     * 获取权限
     */
    void requestPermission();

    /**
     * 打开权限页面
     */
    void openSettings();

    /**
     * 清空当前界面数据
     */
    void clearSelection();

    /**
     * “保存”当前数据
     */
    void onSave();

    /**
     * 进入等待状态
     */
    void showProgress();

    /**
     * 退出等待状态
     */
    void hideProgress();

    /**
     * 刷新数据
     */
    void refreshList();

    /**
     * Returns an array of indexes. The range of those indexes is up to the implementation.
     */
    int[] getSelectedIndexes();

    int[] getCheckedIndexes();

    /**
     * Confirmation action, as distinct from onSave() and onRetry().
     */
    void onConfirm();

    /**
     * 获取当前名称
     *
     * @return 当前名称
     */
    String getCurrentName();

    /**
     * 设置模式
     *
     * @param mode 当前模式
     */
    void setMode(int mode);

    /**
     * 页面滚动至对应位置
     *
     * @param scrollX  x轴偏移值
     * @param scrollY  y轴偏移值
     */
    void scrollTo(int scrollX, int scrollY);

    /**
     * 设置指定文字的颜色
     *
     * @param index   文字索引
     * @param color   颜色
     */
    void highlightItem(int index, int color);

    /**
     * The activity that hosts this view. Paired with dismissLoadingDialog() for closing loading UI
     * on it.
     */
    Activity getActivity();

    void dismissLoadingDialog();
}
