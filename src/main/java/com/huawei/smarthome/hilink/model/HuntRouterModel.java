package com.huawei.smarthome.hilink.model;

/**
 * One prize of the treasure hunt as the hunt page lists it: its picture, product name, coupon
 * text, how many are left and the page that describes it.
 */
public class HuntRouterModel {
    private String routerImg;

    private String productName;

    private String coupon;

    private int routerNum;

    private String detailUrl;

    /**
     * 构造函数
     *
     * @param routerImg   picture of the prize
     * @param productName name of the prize
     * @param coupon      description shown as the coupon text
     * @param routerNum   number of prizes left
     * @param detailUrl   page with the prize details
     */
    public HuntRouterModel(String routerImg, String productName, String coupon, int routerNum, String detailUrl) {
        this.routerImg = routerImg;
        this.productName = productName;
        this.coupon = coupon;
        this.routerNum = routerNum;
        this.detailUrl = detailUrl;
    }

    public String getRouterImg() {
        return routerImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getCoupon() {
        return coupon;
    }

    public int getRouterNum() {
        return routerNum;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
