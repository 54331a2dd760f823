package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UssdEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2139119943687723724L;

    private InnerUssdEntityModel activateModel;
    private InnerUssdEntityModel generalModel;
    private InnerUssdEntityModel chargeModel;
    private List<String> ussdParms = new ArrayList<>();
    private InnerUssdEntityModel balanceModel;

    public InnerUssdEntityModel getActivateModel() {
        return activateModel;
    }

    public void setActivateModel(InnerUssdEntityModel activateModel) {
        this.activateModel = activateModel;
    }

    public InnerUssdEntityModel getGeneralModel() {
        return generalModel;
    }

    public void setGeneralModel(InnerUssdEntityModel generalModel) {
        this.generalModel = generalModel;
    }

    public InnerUssdEntityModel getChargeModel() {
        return chargeModel;
    }

    public void setChargeModel(InnerUssdEntityModel chargeModel) {
        this.chargeModel = chargeModel;
    }

    public List<String> getUssdParms() {
        return ussdParms;
    }

    public void setUssdParms(List<String> ussdParms) {
        this.ussdParms = ussdParms;
    }

    public InnerUssdEntityModel getBalanceModel() {
        return balanceModel;
    }

    public void setBalanceModel(InnerUssdEntityModel balanceModel) {
        this.balanceModel = balanceModel;
    }

    public static class InnerUssdEntityModel implements Serializable {
        private static final long serialVersionUID = 5234327459162675120L;

        private List<UssdEntityModel.UssdItemModel> itemModelList = new ArrayList<>();
        private String title;
        private String limitText;
        private String description;
        private String action;

        public List<UssdEntityModel.UssdItemModel> getItemModelList() {
            return itemModelList;
        }

        public void setItemModelList(List<UssdEntityModel.UssdItemModel> itemModelList) {
            this.itemModelList = itemModelList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLimitText() {
            return limitText;
        }

        public void setLimitText(String limitText) {
            this.limitText = limitText;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }

    public static class UssdItemModel implements Serializable {
        private static final long serialVersionUID = 1328320887535867595L;

        private String subject;
        private String name;
        private String command;
        private String type;
        private String number;
        private int timeout;
        private String description;
        private String action;
        private String limitText;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getLimitText() {
            return limitText;
        }

        public void setLimitText(String limitText) {
            this.limitText = limitText;
        }
    }
}
