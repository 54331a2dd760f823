/*
 * Callbacks a child-safety main screen implements so callers can toggle loading, show tips, switch
 * between content states and get page messages.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;

public interface ChildSafeMainView {

    void showLoading();

    void dismissLoading();

    void showMessage(String tip);

    void onCardSelected(int progress);

    void refreshView();

    void showDeviceList();

    void showEmptyState();

    void showNetworkError();

    void showSafeModeSwitch();

    void showAlarmState();

    ChildSafeMainMessageEntity getChildSafeMainMessage(int pageStatus);

    void showChildSafeMain(int type);
}
