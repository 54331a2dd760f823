/*
 * Task that, when run on the presenter's handler, passes the presenter's current groupList to the
 * view's onGroupsLoaded.
 */
package cafebabe;

/**
 * refreshDeviceGroupList.
 *
 */
public final class DeviceUiTask extends TimedRunnable {
    private final HomePresenter presenter;

    public DeviceUiTask(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final String getIdentify() {
        return "updateDeviceUI";
    }

    @Override
    public final void doRun() {
        presenter.view.onGroupsLoaded(presenter.groupList);
    }
}
