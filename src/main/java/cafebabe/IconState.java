package cafebabe;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.R;

/**
 * 图标状态
 *
 */
public final class IconState {
    /**
     * 图标
     */
    public Drawable mIcon = App.getAppContext().getDrawable(R.drawable.ic_mbb_one_key_diag_hit);

    /**
     * 图标可视状态
     */
    public int visibility = View.GONE;
}
