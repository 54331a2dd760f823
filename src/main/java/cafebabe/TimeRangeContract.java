/*
 * Declares the contract for the rule duration page. The presenter reads the intent and reacts to
 * changes of the start and end date, the repeat setting and the all-day setting, and to confirm
 * and cancel. The view switches those controls on and off, shows the time text, holds a
 * GregorianCalendar for the picker, opens the time picker and shows dialogs through a button
 * listener.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;

import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;

import java.util.GregorianCalendar;

/**
 * 持续时间
 */
public interface TimeRangeContract {

    /**
     * 持续时间的View
     */
    interface View2 {

        void setRepeatEnabled(boolean enabled);

        void setAllDayEnabled(boolean enabled);

        void setTimeText(String timeText);

        void showDialog(BaseCustomDialog.OnButtonClickListener listener);

        Activity getActivity();

        /**
         * The calendar lives on the view, so the presenter reads the picked time back through
         * getCalendar after showTimePicker.
         */
        void setCalendar(GregorianCalendar calendar);

        GregorianCalendar getCalendar();

        void showTimePicker();

        void setEndEnabled(boolean enabled);

        void setWeekEnabled(boolean enabled);
    }

    /**
     * 持续时间的Presenter
     */
    interface Presenter extends Startable {

        void handleIntent(Intent intent);

        void onStartDateChange();

        void onEndDateChange();

        void onRepeatChange();

        void onAllDayChange();

        void onConfirm();

        void onCancel();
    }
}
