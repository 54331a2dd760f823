/*
 * Supplies the concrete buttons for ControlButtonBuilder by mapping service ids to button classes,
 * each laid out wrap-content wide, 88dp tall and centred horizontally.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.ecologicaldevice.dynamicview.impl.CCTButton;
import com.huawei.smarthome.ecologicaldevice.dynamicview.impl.ColourButton;
import com.huawei.smarthome.ecologicaldevice.dynamicview.impl.CommonButton;

/**
 * 新版控制卡片按键创建
 *
 */
public class ControlButtonFactory extends ControlButtonBuilder {
    private static final String TAG = ControlButtonFactory.class.getSimpleName();

    /**
     * dp转px
     *
     * @param dip dp
     * @return px
     */
    public static int dip2Px(float dip) {
        // Uses the application context's density and adds 0.5 before truncating, which rounds; at
        // density 1.5, 88dp becomes 132px.
        float scale = (BaseUtil2.getAppContext().getResources().getDisplayMetrics().density);
        return (int) (dip * scale + 0.5F);
    }

    @Override
    public final BaseControlButton createButton(Context context, String serviceId) {
        // A missing context or empty id returns null, as an unknown id does; buildButtons skips
        // nulls.
        if (context == null || TextUtils.isEmpty(serviceId)) {
            Logger.printError(true, TAG, "createButton the context or serviceId is null");
            return null;
        }
        BaseControlButton button;
        // A fresh LayoutParams is built on every call, so no two buttons share one instance.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , dip2Px(88));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // switch and brightness share CommonButton; the id is passed on to each button.
        switch (serviceId) {
            case "switch": // switch 按钮
            case "brightness": // 亮度 按钮
                button = new CommonButton(context, lp, serviceId);
                break;
            case "colour": // 色彩按钮 按钮
                button = new ColourButton(context, lp, serviceId);
                break;
            case "cct": // 色温 按钮
                button = new CCTButton(context, lp, serviceId);
                break;
            default:
                button = null;
                break;
        }
        return button;
    }
}
