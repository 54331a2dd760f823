/*
 * Polls the WAN port until it reports a connection, then closes the page through the BaseView.
 * Each onStart sends one request: the Ethernet WAN status while defaultWanMode is false, or the
 * default WAN info after onFinish has switched the mode. A failed check calls retryOrStopPolling,
 * which schedules the next onStart one second later through RetryHandler, or stops with an error
 * toast once the count passes the limit.
 */
package cafebabe;

import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.AssistantWanEthernetInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EthInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 轮询Wan口连接状态，连接成功后结束页面。
 */
public final class WanStatusPoller implements TaskCallback {
    private static final int UPDATE = 100;
    private static final int ONE_SECONDS_DELAY = 1000;
    private static final int MAX_POLLING_COUNT = 8;
    RetryHandler retryHandler;
    BaseView presenter;
    /**
     * Counts attempts in the current round; it returns to zero only when polling stops at the
     * limit.
     */
    int count = 0;
    private boolean defaultWanMode = false;
    private final Entity entity;

    public WanStatusPoller(@NonNull BaseView presenter) {
        this.presenter = presenter;
        entity = Entity.getInstance();
        retryHandler = new RetryHandler(this);
    }

    @Override
    public final void onStart() {
        // Incremented before the request, so the count includes the attempt now in flight.
        count++;
        presenter.showWaitingDialogBase();
        // 如果不是Default的wan连接就走下面的逻辑
        if (!defaultWanMode) {
            entity.builder = new AssistantWanEthernetInfoBuilder();
            Entity.request(entity.builder, new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null) {
                        Integer.valueOf(baseEntityModel.errorCode);
                    }
                    // Success needs an EthInfoModel with errorCode 0 and the status "up", compared
                    // without regard to case.
                    if (baseEntityModel instanceof EthInfoModel && baseEntityModel.errorCode == 0
                            && "up".equalsIgnoreCase(((EthInfoModel) baseEntityModel).getStatus())) {
                        // Ethernet的Wan口连接成功，就结束页面
                        presenter.finishActivity();
                        return;
                    }
                    retryOrStopPolling();
                }
            });
        } else {
            // Default mode counts each attempt twice, so it stops sooner: after 5 failed attempts
            // count is 10, which passes 8, against 9 attempts in Ethernet mode.
            count++;
            entity.builder = new DefaultWanInfoBuilder(true);
            Entity.request(entity.builder, new WanConnectionCallback(this));
        }
    }

    @Override
    public final void onFinish() {
        // Only switches the request type for later onStart calls; it does not start or stop
        // polling itself.
        defaultWanMode = true;
    }

    /**
     * 超过最大轮询次数则停止并提示，否则延迟一秒再次获取
     */
    void retryOrStopPolling() {
        // With a limit of 8, Ethernet mode stops after the ninth failed attempt, when count is 9.
        if (count > MAX_POLLING_COUNT) {
            // 超过最大轮询次数，就退出再次获取，并且toast提示
            presenter.dismissWaitingDialogBase();
            presenter.showErrorToast();
            // The reset lets a later onStart begin a fresh round of attempts.
            count = 0;
            return;
        }
        // 延迟一秒发送数据
        retryHandler.sendEmptyMessageDelayed(UPDATE, ONE_SECONDS_DELAY);
    }

    static final class RetryHandler extends WeakActivityHandler {
        RetryHandler(WanStatusPoller wanStatusPoller) {
            super(wanStatusPoller);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            WanStatusPoller wanStatusPoller = (WanStatusPoller) object;
            if (msg == null || wanStatusPoller == null) {
                return;
            }
            if (msg.what == UPDATE) {
                // Only the UPDATE message restarts a poll; other messages are ignored.
                wanStatusPoller.onStart();
            }
        }
    }
}
