package cafebabe;

import android.view.View;
import android.widget.CheckBox;

final class GuestNetworkPresenter$6 implements View.OnClickListener {
    final CheckBox val$foreverBox;
    final CheckBox val$oneHourBox;
    final CheckBox val$oneMinuteBox;
    final GuestNetworkPresenter this$0;

    GuestNetworkPresenter$6(GuestNetworkPresenter guestNetworkPresenter, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3) {
        this.this$0 = guestNetworkPresenter;
        this.val$oneMinuteBox = checkBox;
        this.val$oneHourBox = checkBox2;
        this.val$foreverBox = checkBox3;
    }

    /**
     * Option 2 is marked among the three boxes and then passed to clickTimeDialog; both calls must use
     * the same number.
     */
    public void onClick(View view) {
        GuestNetworkPresenter.selectTimeOption(2, this.val$oneMinuteBox, this.val$oneHourBox, this.val$foreverBox);
        GuestNetworkPresenter.clickTimeDialog(this.this$0, 2);
    }
}
