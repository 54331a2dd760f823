/*
 * Persists a switch's checked state as a boolean preference under the captured key, using the
 * captured presenter's context.
 */
package cafebabe;

import android.widget.CompoundButton;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

final class RouterShowAgainCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RouterStatusPresenter presenter;
    final String key;

    RouterShowAgainCheckedListener(RouterStatusPresenter routerStatusPresenter, String key) {
        this.presenter = routerStatusPresenter;
        this.key = key;
    }

    /**
     * Writes the new state on every change, including changes made by setChecked in code.
     */
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtil.setBooleanSharedPre(this.presenter.mContext, this.key, true);
        } else {
            SharedPreferencesUtil.setBooleanSharedPre(this.presenter.mContext, this.key, false);
        }
    }
}
