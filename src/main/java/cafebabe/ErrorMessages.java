/*
 * Turns an integer error code into a display message: two negative codes and five specific
 * positive codes each map to their own string resource, resolved through BaseUtil2.getString, and
 * any other code gets a generic cannot-connect message.
 */
package cafebabe;

import com.huawei.smarthome.operation.R;

/**
 * ErrorMessages
 */
public final class ErrorMessages {
    /**
     * getErrorMessage
     *
     * @param errorCode error code
     * @return error message
     */
    public static String getErrorMessage(int errorCode) {
        String errorMsg;
        // The negative codes are tested before the switch, so -3 yields the network error text and
        // -2 the timeout text.
        if (errorCode == -3) {
            errorMsg = BaseUtil2.getString(R.string.update_network_error);
        } else if (errorCode == -2) {
            errorMsg = BaseUtil2.getString(R.string.IDS_plugin_skytone_network_timeout);
        } else {
            switch (errorCode) {
                case 20220005:// 没有中奖
                    errorMsg = BaseUtil2.getString(R.string.sign_lottery_award_not_won);
                    break;
                case 20350004:// 超出领取时间
                    errorMsg = BaseUtil2.getString(R.string.sign_lottery_award_time_exceeds_expired);
                    break;
                case 910010504:// 积分不足
                    errorMsg = BaseUtil2.getString(R.string.sign_lottery_insufficient_points);
                    break;
                case 910010506:// 当前活动正在进行相同操作
                    errorMsg = BaseUtil2.getString(R.string.sign_lottery_the_same_operation_progress);
                    break;
                case 910010508:// 抽奖次数已用完
                    errorMsg = BaseUtil2.getString(R.string.sign_lottery_maximum_number_of_completions_new);
                    break;
                // Any unmatched code, such as 0 or -1, lands here, so every input gets a message.
                default:
                    errorMsg = BaseUtil2.getString(R.string.CS_ERR_for_cannot_conn_service);
                    break;
            }
        }
        return errorMsg;
    }
}
