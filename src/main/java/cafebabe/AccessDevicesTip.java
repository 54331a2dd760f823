/*
 * Shows a top tip with the number of devices asking for network access and three buttons. Two of
 * the buttons open the authorization screen, passing the public authEnabled flag as it stands at
 * click time. The ignore button hides the tip and sends a device auth-mode request through the
 * shared Entity singleton. setDevicesNum writes to the view bound in onCreateView, so it only has
 * an effect once the base class has built the layout.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.toptipviews.TipViewNotice;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeviceAuthModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthModeEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 首页access设备弹窗类
 *
 */
public class AccessDevicesTip extends TipViewNotice {
    private static final String TAG = AccessDevicesTip.class.getSimpleName();

    /**
     * 获取设备认证接入模式值
     */
    public boolean authEnabled;
    /**
     * Bound in onCreateView and null until the layout is inflated, which is why setDevicesNum
     * checks isLayoutInit before writing to it.
     */
    private TextView devicesNumView;

    public AccessDevicesTip(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Takes already-formatted text rather than a count. It asks the base class to build the layout
     * first, and if the layout is still not initialized the text is dropped instead of being
     * written to a null view.
     */
    public final void setDevicesNum(String devicesNum) {
        initLayoutIfNeed();
        if (!isLayoutInit()) {
            return;
        }
        devicesNumView.setText(devicesNum);
    }

    @Override
    public View onCreateView(@NonNull final Context context, ViewGroup root) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R.layout.home_toptip_access_devices, root, false);
        devicesNumView = rootView.findViewById(R.id.devices_num_access);
        // The initial text formats the access-request string with a count of 0, and setDevicesNum
        // replaces it later.
        String devicesNum = context.getString(R.string.devices_ask_for_access, 0);
        devicesNumView.setText(devicesNum);

        rootView.findViewById(R.id.access_device_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // authEnabled is read when the click happens, not when the view is built, so later
                // changes to the field take effect. A context that is not an Activity makes the
                // click do nothing.
                if (context instanceof Activity) {
                    HomeRouterUtils.getInstance().jumpToAuthorizationActivity((Activity) context, authEnabled, false);
                }
            }
        });
        // 查看按钮点击事件跳转页面
        rootView.findViewById(R.id.check_devics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity) {
                    HomeRouterUtils.getInstance().jumpToAuthorizationActivity((Activity) context, authEnabled, false);
                }
            }
        });

        // 忽略按钮：关闭提示并设置认证模式
        rootView.findViewById(R.id.ignore_devies_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before sending the request, so the tip is gone whatever the auth-mode
                // response turns out to be.
                dismiss();
                // 配置设备认证模式开关
                HomeRouterUtils homeRouterUtils = HomeRouterUtils.getInstance();
                FileLogger.writeLog(4, "HomeRouterUtils", FileLogger.joinArgs("setAuthMode"));
                // Builds the model with the constructor flag true and operator flag 3. It stores
                // the builder as the Entity singleton's current builder, then sends it, and the
                // response goes to HomeRouterUtils.AuthModeCallback.
                DeviceAuthModeEntityModel model = new DeviceAuthModeEntityModel(true);
                model.setOperatorFlag(3);
                Entity entity = Entity.getInstance();
                HomeRouterUtils.AuthModeCallback callback = new HomeRouterUtils.AuthModeCallback(homeRouterUtils);
                entity.currentBuilder = new DeviceAuthModeBuilder(model);
                Entity.request(entity.currentBuilder, callback);
            }
        });
        return rootView;
    }
}
