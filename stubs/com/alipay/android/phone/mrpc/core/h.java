/*
 * Stand-in for the payment RPC client of the app. No payment security service is reached: every
 * call of a service made here fails, answering a failed result object, a "success": false JSON
 * text, false or null.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class h implements w {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        Object client = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
            new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    Class<?> type = method.getReturnType();
                    if (type == DataReportResult.class) {
                        DataReportResult result = new DataReportResult();
                        result.success = false;
                        result.resultCode = "rpc service not available";
                        return result;
                    }
                    if (type == String.class) {
                        return "{\"success\":false}";
                    }
                    if (type == boolean.class) {
                        return false;
                    }
                    return null;
                }
            });
        return service.cast(client);
    }
}
