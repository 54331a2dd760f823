package cafebabe;

import android.view.View;
import android.widget.CheckBox;

final class GuestEditOneDayBoxClickListener implements View.OnClickListener {
    final CheckBox foreverBox;
    final CheckBox oneHourBox;
    final CheckBox oneMinuteBox;
    final GuestNetworkPresenter presenter;

    GuestEditOneDayBoxClickListener(GuestNetworkPresenter guestNetworkPresenter, CheckBox oneMinuteBox, CheckBox oneHourBox, CheckBox foreverBox) {
        this.presenter = guestNetworkPresenter;
        this.oneMinuteBox = oneMinuteBox;
        this.oneHourBox = oneHourBox;
        this.foreverBox = foreverBox;
    }

    /**
     * Option 2 is marked among the three boxes and then passed to clickTimeDialog; both calls must use
     * the same number.
     */
    public void onClick(View view) {
        GuestNetworkPresenter.selectTimeOption(2, this.oneMinuteBox, this.oneHourBox, this.foreverBox);
        GuestNetworkPresenter.clickTimeDialog(this.presenter, 2);
    }
}
