package cafebabe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.smarthome.common.entity.entity.address.Province;
import com.huawei.smarthome.common.ui.dialog.AddressSelectorDialogFragment;
import com.huawei.smarthome.homeservice.view.scene.SceneAddressSelector;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the province list in the background, then sets up the address dialog on the main thread.
 */
public final class SceneAddressDialogSetupCallback implements Singleton.ThreadSwitchCallback {
    final SceneAddressPicker picker;
    final Activity activity;
    final DismissListener dismissListener;

    public SceneAddressDialogSetupCallback(SceneAddressPicker sceneAddressPicker, Activity activity, DismissListener dismissListener) {
        this.picker = sceneAddressPicker;
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void doInSubThread() {
        // Runs on a worker thread, so reading and parsing the asset file does not block the UI.
        List<Province> parseArray = JsonUtil2.parseArray(SceneRecommendHelper.readAssetFile("Location.json"), Province.class);
        // The list is replaced only when the parser returns an ArrayList. Otherwise the previous
        // list, initially empty, stays.
        if (parseArray instanceof ArrayList) {
            picker.provinces = (ArrayList) parseArray;
        }
    }

    @Override
    public final void continueInMainThread() {
        // The dialog is created once and reused by later calls on the singleton.
        if (picker.dialog == null) {
            picker.dialog = new AddressSelectorDialogFragment();
        }
        // With a null activity, no view is inflated and the view and selector from an earlier call
        // are kept.
        if (this.activity != null) {
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.scene_address_selector_layout, null);
            picker.dialog.mView = inflate;
            picker.dialog.mTitleText = BaseUtil2.getString(R.string.smarthome_smarthome_activity_home_mange_choose_address_1);
            ((RelativeLayout) inflate.findViewById(R.id.ll_local_position)).setVisibility(View.GONE);
            picker.addressSelector = (SceneAddressSelector) inflate.findViewById(R.id.address);
            // Three tabs match the positions 0 to 2 handled by the listeners.
            picker.addressSelector.setTabAmount(3);
            picker.addressSelector.setCities(picker.provinces);
        }
        // The listeners are replaced on every call and bound to the same picker.
        picker.addressSelector.setOnItemClickListener(new SceneAddressItemSelectListener(picker));
        picker.addressSelector.setOnTabSelectedListener(new SceneAddressTabSelectedListener(picker));
        picker.dialog.dismissListener = this.dismissListener;
    }
}
