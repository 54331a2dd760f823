/*
 * Stand-in for the smart-cloud SDK device record.
 */
package com.jd.smartcloudmobilesdk.devicecontrol.model;

import java.util.List;

public class ResultDevice {
    public String feed_id;
    public String device_id;
    public String device_name;
    public String status;
    public String active_time;
    public int main_sub_type;
    public int timed_task_count;
    public List<Result> sub_devices;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
