/*
 * Stand-in for the payment security report converter (its users call both conversions a()).
 */
package com.alipay.security.mobile.module.http.model;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class b {
    private b() {
    }

    public static DataReportRequest a(d request) {
        if (request == null) {
            return null;
        }
        DataReportRequest converted = new DataReportRequest();
        converted.os = request.os;
        converted.bizType = request.bizType;
        converted.data = request.data;
        return converted;
    }

    public static c a(DataReportResult result) {
        if (result == null) {
            return null;
        }
        c converted = new c();
        converted.success = result.success;
        converted.resultCode = result.resultCode;
        return converted;
    }
}
