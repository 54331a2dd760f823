/*
 * Screen contract for a waiting dialog, an error toast and closing the page.
 */
package cafebabe;

public interface BaseView {
    /**
     * 展示等待框
     */
    void showWaitingDialogBase();

    /**
     * 关闭等待框
     */
    void dismissWaitingDialogBase();

    /**
     * 展示错误提示
     */
    void showErrorToast();

    /**
     * 关闭页面
     */
    void finishActivity();
}
