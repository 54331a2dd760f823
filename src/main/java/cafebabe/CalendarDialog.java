/*
 * Shows a date picker inside an alert dialog whose OK and Cancel clicks come back to the dialog
 * itself. The constructor inflates the calendar layout and wires both buttons to onClick. The
 * owner then calls adjustWindow, which can show the dialog, colors the buttons and sizes the
 * window. On OK, onClick hands the calendar's current date to the listener.
 */
package cafebabe;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.ifttt.IftttCalendarView;

import java.util.Date;

/**
 * 日历弹窗
 */
public final class CalendarDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private DateSelectListener mDateListener;
    private IftttCalendarView mCalendarView;

    /**
     * 构造函数
     *
     * @param context context
     * @param listener listener
     */
    public CalendarDialog(@NonNull Context context, @Nullable DateSelectListener listener) {
        // The listener may be null; OK then reports nothing and the dialog just closes, as
        // AlertDialog buttons do after their click.
        super(context, R.style.PickerTimeDialog);
        mDateListener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ifttt_log_calendar,
                null);
        mCalendarView = view.findViewById(R.id.dialog_ifttt_log_calendarV);
        setView(view);
        setButton(BUTTON_POSITIVE, context.getString(R.string.IDS_common_ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.IDS_common_cancel), this);
    }

    /**
     * 调整大小位置
     *
     * @param calendarDialog CalendarDialog
     * @param context context
     * @param isShow isShow
     */
    public final void adjustWindow(CalendarDialog calendarDialog, Context context, boolean isShow) {
        if (calendarDialog == null) {
            return;
        }
        // getButton returns null until the dialog has been shown, so when isShow is false the
        // dialog must already be showing or the setTextColor calls below throw.
        if (isShow) {
            calendarDialog.show();
        }
        Button okBtn = getButton(DialogInterface.BUTTON_POSITIVE);
        Button cancelBtn = getButton(DialogInterface.BUTTON_NEGATIVE);
        okBtn.setTextColor(BaseUtil2.getColor(R.color.CS_blue_text));
        cancelBtn.setTextColor(BaseUtil2.getColor(R.color.CS_blue_text));

        Window window = calendarDialog.getWindow();
        if (window == null) {
            return;
        }

        LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }

        // If either wide-screen check is true, the window is centered and 448 dp wide, converted
        // to pixels. Otherwise it spans the full width and sits at the bottom.
        if (ScreenLayoutUtils.isMateXLandscape(context) || ScreenLayoutUtils.isScreenSpreaded(context)) {
            window.setGravity(Gravity.CENTER);
            params.width = ScreenLayoutUtils.dipToPx(context, 448f);
            params.height = LayoutParams.WRAP_CONTENT;
        } else {
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // Writing params back is what applies the width and height chosen on the wide branch.
        window.setAttributes(params);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_POSITIVE:
                if (mDateListener != null) {
                    mCalendarView.clearFocus();
                    // If the calendar has no current date, nothing is reported, but the dialog
                    // still closes.
                    if (mCalendarView.getCurDate() != null) {
                        Date date = mCalendarView.getCurDate();
                        mDateListener.onDateSelected(date);
                    }
                }
                break;
            case BUTTON_NEGATIVE:
                // cancel() runs any cancel listener set on the dialog before dismissing it, unlike
                // a plain dismiss.
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * 日期选择监听
     */
    public interface DateSelectListener {
        /**
         * 点击确认日期回调
         *
         * @param date 日期选择结果
         */
        void onDateSelected(Date date);
    }
}
