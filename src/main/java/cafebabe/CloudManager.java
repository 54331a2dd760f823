package cafebabe;

import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import java.util.List;

/**
 * The cloud API as the screens reach it: the requests of CloudRequester, plus the channel and
 * award requests CommControl answers, from one shared instance.
 */
public final class CloudManager extends CloudRequester {
    private static final CloudManager INSTANCE = new CloudManager();

    /**
     * The home id a caller sets just before a home request.
     */
    public String currentHomeId;

    private CloudManager() {
    }

    public static CloudManager getInstance() {
        return INSTANCE;
    }

    /**
     * The channel (local or cloud) requests go through; see CommControl.
     */
    public static int getCommChannel() {
        return CommControl.getCommChannel();
    }

    public static int getCommNetType() {
        return CommControl.getCommNetType();
    }

    public void checkDevIdValidAndBindHomeToUid(final String str, final String str2, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().checkDevIdValidAndBindHomeToUid(str, str2, resultCallback20, i);
    }

    public void doTaskWithRetry(final DoTaskRequest doTaskRequest, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().doTaskWithRetry(doTaskRequest, resultCallback20, i);
    }

    public void doTask(final DoTaskRequest doTaskRequest, final ResultCallback resultCallback20, final int i) {
        doTaskWithRetry(doTaskRequest, resultCallback20, i);
    }

    public void exchangeAwardWithRetry(final AwardExchangeRequest awardExchangeRequest, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().exchangeAwardWithRetry(awardExchangeRequest, resultCallback20, i);
    }

    public void exchangeCouponCode(final String str, final String str2, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().exchangeCouponCode(str, str2, resultCallback20, i);
    }

    public void getAllShareDevices(String str, ResultCallback resultCallback20, int i) {
        CommControl.getInstance().getAllShareDevices(str, resultCallback20, i);
    }

    public void getCustomerData(final String str, final ResultCallback callback, final int retryCount) {
        CommControl.getInstance().getCustomerData(str, callback, retryCount);
    }

    public void getDeviceCount(ResultCallback resultCallback20) {
        CommControl.getInstance().getDeviceCount(resultCallback20);
    }

    public void queryAwardInfoListWithRetry(final String str, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().queryAwardInfoListWithRetry(str, resultCallback20, i);
    }

    public void queryAwardRecordsWithRetry(final String str, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().queryAwardRecordsWithRetry(str, resultCallback20, i);
    }

    public void queryCouponInfoByCodes(final List<String> list, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().queryCouponInfoByCodes(list, resultCallback20, i);
    }

    public void queryMyAwardsWithRetry(final String str, final MyAwardsRequest myAwardsRequest, final int i, final ResultCallback resultCallback20, final int i2) {
        CommControl.getInstance().queryMyAwardsWithRetry(str, myAwardsRequest, i, resultCallback20, i2);
    }

    public void queryTask(final List<String> list, final ResultCallback resultCallback20, final int i) {
        CommControl.getInstance().queryTask(list, resultCallback20, i);
    }
}
