package cafebabe;

import android.os.Handler;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

/**
 * Data-flow icon state of the router screen: the last Wi-Fi station byte counters, and the reset
 * of the up/down icon to the plain "connected" icon 2 s after the last traffic change.
 */
public final class RouterFragmentBluetoothAndBattery {
    /** Key table of the screen's hidden strings; its values are not part of this tree. */
    public static final int[] codeTable = new int[10];

    private static int sDataFlowState;

    public final MbbRouterFragmentView routerFragmentView;

    public Handler mHandler;

    public long lastRxFlux;

    public long lastTxFlux;

    public final Runnable resetDataIconRunnable = new Runnable() {
        @Override
        public void run() {
            setDataFlowState(0);
            if (routerFragmentView.dataStatusImage != null) {
                routerFragmentView.dataStatusImage.setImageResource(R.drawable.data_connect);
            }
        }
    };

    public RouterFragmentBluetoothAndBattery(MbbRouterFragmentView routerFragmentView) {
        this.routerFragmentView = routerFragmentView;
    }

    /** 0 idle, 1 up and down, 2 up, 3 down. */
    public static void setDataFlowState(int state) {
        sDataFlowState = state;
    }

    /**
     * Hidden-string lookup, like {@link ClassResolver}: the encoding hides the app's own text from
     * a reader, so it is not decoded here.
     *
     * @throws UnsupportedOperationException always
     */
    public static String decode(byte key, byte offset, byte length) {
        throw new UnsupportedOperationException("encoded string (" + key + ", " + offset + ", " + length
            + ") is not decoded");
    }
}
