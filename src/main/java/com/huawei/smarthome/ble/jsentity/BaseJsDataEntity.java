package com.huawei.smarthome.ble.jsentity;

/**
 * Answer to a web page call: holds the data, builds the JavaScript call that hands it to the
 * page's callback function and runs that call in the page.
 *
 * @param <T> type of the data handed to the page
 */
public interface BaseJsDataEntity<T> {
    void setNativeInfo(T responseInfo);

    void setJsCallbackFuncName(String funcName);

    /**
     * JavaScript URL that calls the page's callback with the data.
     *
     * @return URL, empty when there is nothing to send
     */
    String getJsFuncDataUrl();

    void loadJsFunc(String webUrl);
}
