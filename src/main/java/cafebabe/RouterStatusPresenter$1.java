/*
 * Persists a switch's checked state as a boolean preference under the captured key, using the
 * captured presenter's context.
 */
package cafebabe;

import android.widget.CompoundButton;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

final class RouterStatusPresenter$1 implements CompoundButton.OnCheckedChangeListener {
    final RouterStatusPresenter val$presenter;
    final String val$key;

    RouterStatusPresenter$1(RouterStatusPresenter routerStatusPresenter, String str) {
        this.val$presenter = routerStatusPresenter;
        this.val$key = str;
    }

    /**
     * Writes the new state on every change, including changes made by setChecked in code.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            SharedPreferencesUtil.setBooleanSharedPre(this.val$presenter.mContext, this.val$key, true);
        } else {
            SharedPreferencesUtil.setBooleanSharedPre(this.val$presenter.mContext, this.val$key, false);
        }
    }
}
