/*
 * Delivers help guide entries to the listener and reports event 6010 with the outcome. On status
 * 200 the body is parsed as a list of MainHelpEntity. Every failure path gives the listener an
 * empty list with -1 or the status code, where 0 becomes -2. Without a listener, neither a
 * callback nor a report happens.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取帮助引导页面的数据请求回调类
 */
public class MainHelpRequest extends DeviceNameFiller {
    private static final String TAG = MainHelpRequest.class.getSimpleName();

    private ResultCallback<List<MainHelpEntity>> resultListener;

    public MainHelpRequest(ResultCallback<List<MainHelpEntity>> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onRequestSuccess(int statusCode, final Object result) {
        String methodName = TAG + "_onRequestSuccess";

        if (resultListener == null) {
            return;
        }

        if (statusCode == 200 && result instanceof String) {
            List<MainHelpEntity> helpEntities = JsonUtil2.parseArray((String) result, MainHelpEntity.class);
            resultListener.onResult(0, "OK", helpEntities);
            reportError(methodName, 6010L, 0);
        } else {
            resultListener.onResult(-1, "Error", new ArrayList<>());
            // The report carries the raw status, for example 204, while the listener receives -1.
            reportError(methodName, 6010L, statusCode);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object result) {
        String methodName = TAG + "_onRequestFailure";

        if (resultListener == null) {
            return;
        }
        int errorCode = statusCode;
        if (statusCode == 0) {
            errorCode = -2;
        }
        // A status of 0 becomes -2 so the listener never reads the success code alongside an empty
        // list.
        resultListener.onResult(errorCode, "Error", new ArrayList<>());
        reportError(methodName, 6010L, errorCode);
    }
}
