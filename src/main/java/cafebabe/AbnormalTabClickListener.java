/*
 * Click handler for the abnormal tab. It pulses the abnormal button, gives it the theme color and
 * sets the attack button to black, then sets the no-unusual status text. Finally it redraws the
 * cached abnormalInfo in abnormal mode without a new request; a null cache leaves the list as it
 * is.
 */
package cafebabe;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.mw.plugin.inspection.R;

final class AbnormalTabClickListener implements View.OnClickListener {
    final AbnormalInfoDialog dialog;

    AbnormalTabClickListener(AbnormalInfoDialog abnormalInfoDialog) {
        this.dialog = abnormalInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        AbnormalInfoDialog.playScaleAnimation(this.dialog.abnormalButton);
        this.dialog.abnormalButton.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.fire_wall_theme_color));
        this.dialog.attackButton.setTextColor(ContextCompat.getColor(this.dialog.context, R.color.black));
        this.dialog.statusTextView.setText(R.string.safe_box_device_no_unusual);
        AbnormalInfoDialog abnormalInfoDialog = this.dialog;
        AbnormalInfoDialog.updateAbnormalInfo(abnormalInfoDialog, abnormalInfoDialog.abnormalInfo, false);
    }
}
