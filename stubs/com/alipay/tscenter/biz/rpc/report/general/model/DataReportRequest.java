/*
 * Stand-in for the payment security report request: the report content.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
    public String os;
    public String bizType;
    public String data;
}
