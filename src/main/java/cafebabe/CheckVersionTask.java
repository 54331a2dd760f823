/*
 * Runnable whose run dismisses the custom dialog of the DialogManager tied to the presenter's
 * activity.
 */
package cafebabe;

/**
 * 关闭当前弹窗
 */
public final class CheckVersionTask implements Runnable {
    final private DeviceUpgradePresenter presenter;

    public CheckVersionTask(final DeviceUpgradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        DialogManager.getInstance(presenter.activity).dismissCustomDialog();
    }
}
