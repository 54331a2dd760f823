/*
 * Picks the drawable for a signal-strength ImageView from a bar count and a strength level. It
 * switches to a no-service icon when the operator label held by the fragment view shows the
 * no-service text. updateSignalIcon reads that label, then dispatches by bar count to one of three
 * static setters. Each setter maps levels 0 up to its bar count to a matching icon and every other
 * level to the no-service icon of that set.
 */
package cafebabe;

import android.widget.ImageView;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

public final class SignalIconHelper {
    public final MbbRouterFragmentView mRouterFragmentView;

    /**
     * Fails fast with IllegalArgumentException on null, so later updates can read the fragment
     * view's string and operator label without checks.
     */
    public SignalIconHelper(MbbRouterFragmentView routerFragmentView) {
        mRouterFragmentView = routerFragmentView;
        if (mRouterFragmentView == null) {
            throw new IllegalArgumentException("mRouterFragmentView is null");
        }
    }

    /**
     * 更新信号强度图标
     *
     * @param signalImage 图标对象
     * @param mode 信号图标的总格数
     * @param signal 信号强度
     */
    public void updateSignalIcon(ImageView signalImage, final int mode, int signal) {
        if (signalImage == null) {
            return;
        }
        // When the operator label matches the no-service string, the level is forced to -1, which
        // no switch case accepts, so every set falls to its no-service icon.
        if (mRouterFragmentView.getString(R.string.IDS_main_no_service).equals(
            mRouterFragmentView.mNetworkOperator.getText().toString())) {
            signal = -1;
        }
        if (mode == 5) {
            setLevel5Icon(signalImage, signal);
        } else if (mode == 4) {
            setLevel4Icon(signalImage, signal);
        } else if (mode == 3) {
            setLevel3Icon(signalImage, signal);
        } else {
            signalImage.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_noservice);
        }
    }

    /**
     * Accepts levels 0 through 5; anything else, including -1 or 6, shows the 5-bar no-service
     * icon.
     */
    private static void setLevel5Icon(ImageView signView, int signal) {
        switch (signal) {
            case 0:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_0);
                break;
            case 1:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_1);
                break;
            case 2:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_2);
                break;
            case 3:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_3);
                break;
            case 4:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_4);
                break;
            case 5:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_5);
                break;
            default:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_5_noservice);
                break;
        }
    }

    /**
     * Accepts 0 through 4, so a level of 5 passed with bar count 4 shows the no-service icon
     * rather than a full one.
     */
    private static void setLevel4Icon(ImageView signView, int signal) {
        switch (signal) {
            case 0:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_4_0);
                break;
            case 1:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_4_1);
                break;
            case 2:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_4_2);
                break;
            case 3:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_4_3);
                break;
            case 4:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_4_4);
                break;
            default:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_4_noservice);
                break;
        }
    }

    /**
     * Accepts 0 through 3; higher or negative levels map to the 3-bar no-service icon.
     */
    private static void setLevel3Icon(ImageView signView, int signal) {
        switch (signal) {
            case 0:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_3_0);
                break;
            case 1:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_3_1);
                break;
            case 2:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_3_2);
                break;
            case 3:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_3_3);
                break;
            default:
                signView.setImageResource(R.drawable.ic_mbb_little_5g_signal_3_noservice);
                break;
        }
    }

}
