/*
 * Finds which time rules apply to this device and updates the parent-control text. An enabled rule
 * counts when its upper-cased device list contains mMacAddress upper-cased, and matching positions
 * are appended to selectedTimeModelIndexes, which this callback never clears.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;
import java.util.Locale;

public final class MacFilterListCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public MacFilterListCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof MacFilterEntityModel) && baseEntityModel.errorCode == 0) {
            List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterList =
                    ((MacFilterEntityModel) baseEntityModel).getMacFilterList();
            ConnectedUserPresenter connectedUserPresenter = this.presenter;
            if (macFilterList != null) {
                for (int i = 0; i < macFilterList.size(); i++) {
                    List<String> upperCaseList = ConnectedUserPresenter.toUpperCaseList(macFilterList.get(i).getDevices());
                    // With an empty MAC the loop stops at once, and the text is still updated from
                    // whatever indexes are already stored.
                    if (connectedUserPresenter.mMacAddress.isEmpty()) {
                        break;
                    }
                    // Example: MAC aa:bb with rule 0 enabled [AA:BB], rule 1 disabled [aa:bb] and
                    // rule 2 enabled [Aa:Bb] selects 0 and 2, and the text then shows a count of
                    // 2.
                    if (upperCaseList.contains(connectedUserPresenter.mMacAddress.toUpperCase(Locale.ENGLISH))
                            && macFilterList.get(i).isEnable()) {
                        connectedUserPresenter.selectedTimeModelIndexes.add(Integer.valueOf(i));
                    }
                }
                connectedUserPresenter.updateTimeModelText(macFilterList);
            }
        }
    }
}
