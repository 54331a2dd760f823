/*
 * Click handler for the attack tab, mirroring AbnormalTabClickListener. It pulses and highlights
 * the attack button, sets the abnormal button to black, shows the no-attack status text and
 * redraws the cached abnormalInfo in attack mode. Nothing is fetched, and a null cache leaves the
 * list unchanged.
 */
package cafebabe;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.mw.plugin.inspection.R;

final class AttackTabClickListener implements View.OnClickListener {
    final AbnormalInfoDialog dialog;

    AttackTabClickListener(AbnormalInfoDialog abnormalInfoDialog) {
        this.dialog = abnormalInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        AbnormalInfoDialog.playScaleAnimation(this.dialog.attackButton);
        this.dialog.attackButton.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.fire_wall_theme_color));
        this.dialog.abnormalButton.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.black));
        this.dialog.statusTextView.setText(R.string.safe_box_device_no_attack);
        AbnormalInfoDialog abnormalInfoDialog = this.dialog;
        AbnormalInfoDialog.updateAbnormalInfo(abnormalInfoDialog, abnormalInfoDialog.abnormalInfo, true);
    }
}
