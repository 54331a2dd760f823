package cafebabe;

import android.view.View;
import android.widget.CheckBox;

final class GuestEditForeverRowClickListener implements View.OnClickListener {
    final CheckBox foreverBox;
    final CheckBox oneHourBox;
    final CheckBox oneMinuteBox;
    final GuestNetworkPresenter presenter;

    GuestEditForeverRowClickListener(GuestNetworkPresenter guestNetworkPresenter, CheckBox oneMinuteBox, CheckBox oneHourBox, CheckBox foreverBox) {
        this.presenter = guestNetworkPresenter;
        this.oneMinuteBox = oneMinuteBox;
        this.oneHourBox = oneHourBox;
        this.foreverBox = foreverBox;
    }

    /**
     * Option 3 is marked among the three boxes and then passed to clickTimeDialog; both calls must use
     * the same number.
     */
    public void onClick(View view) {
        GuestNetworkPresenter.selectTimeOption(3, this.oneMinuteBox, this.oneHourBox, this.foreverBox);
        GuestNetworkPresenter.clickTimeDialog(this.presenter, 3);
    }
}
