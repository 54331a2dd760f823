package com.huawei.smarthome.common.entity.device;

/**
 * One choice of a single-choice list: its name and whether it is the selected one.
 */
public class TestCheckBean {
    private boolean isSelected;
    private String name;

    public TestCheckBean(boolean isSelected, String name) {
        this.isSelected = isSelected;
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }
}
