/*
 * Result callback for opening the trust circle before a short card click. Code 1 re-runs
 * DeviceClickHandler.onShortCardClick for the stored entity, which still applies the
 * security-guard check. Any other code shows the open-failure toast and drops the click.
 */
package cafebabe;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

final class ShortCardClickCallback implements ResultCallback<Object> {
    final DeviceClickHandler clickHandler;
    final HiLinkDeviceEntity entity;
    final DeviceClickHandler.MainHandler handler;

    ShortCardClickCallback(DeviceClickHandler.MainHandler mainHandler, DeviceClickHandler deviceClickHandler, HiLinkDeviceEntity hiLinkDeviceEntity) {
        this.handler = mainHandler;
        this.clickHandler = deviceClickHandler;
        this.entity = hiLinkDeviceEntity;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        if (i == 1) {
            this.clickHandler.onShortCardClick(this.entity);
        } else {
            ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
        }
    }
}
