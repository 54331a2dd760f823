/*
 * Reads the prepaid USSD configuration at "/config/ussd/prepaidussd.xml" into a UssdEntityModel
 * with four sections: internet service activation, general menu, balance inquiry and charge.
 * makeResponseEntity parses the XML, records the error code, creates empty section models, then
 * passes the "USSD" map to one reader per section. Each reader adds a lower-case tag to the
 * model's USSD parameter list when its section is present, copies the section's own fields, and
 * appends one UssdItemModel per item to that section's list. Item nodes are accepted either as a
 * single Map or as a List of Maps.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class to get pre paid details from server
 *
 */
public class PrePaidUssdBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3895483435316368824L;

    private static final String TAG = "PrePaidUssdBuilder";

    /**
     * Keys looked up in the parsed XML maps; lookups are case-sensitive Map.get calls, so these
     * must match the element names exactly.
     */
    private static final String TITLE = "Title";
    private static final String DESCRIPTION = "Description";
    private static final String COMMAND = "Command";
    private static final String ITEMS = "Items";
    private static final String ITEM = "Item";
    private static final String SUBJECT = "Subject";
    private static final String TYPE = "Type";
    private static final String NUMBER = "Number";
    private static final String ACTION = "Action";
    private static final String LIMIT_TEXT = "LimitText";
    private static final String NAME = "Name";
    private static final String GENERAL = "General";
    private static final String MENU = "Menu";
    private static final String MENU_ITEM = "MenuItem";
    private static final String BALANCE_INQUIRY = "BalanceInquiry";
    private static final String CHARGE = "Charge";
    /**
     * Lower-case tags added to getUssdParms to record which sections were found; the activation
     * section's tag "active" is written inline instead.
     */
    private static final String CHARGE_LOWER_CASE = "charge";
    private static final String GENERAL_LOWER_CASE = "general";
    private static final String BALANCE = "balance";

    public PrePaidUssdBuilder() {
        this.uri = "/config/ussd/prepaidussd.xml";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resp) {
        UssdEntityModel model = new UssdEntityModel();
        // Returns before any section model is created, so an empty reply leaves all four sections
        // unset.
        if (TextUtils.isEmpty(resp)) {
            return model;
        }
        Map<String, Object> map = XmlParser.parseToMap(resp);
        Object objCode = map.get("errorCode");
        // A missing errorCode becomes -1, which is not 0, so the USSD sections are still parsed
        // below.
        int code = objCode == null ? -1 : NumberParser2.parseStringNum(objCode.toString());
        model.setErrorCode(code);
        // Example: errorCode "0" with response "OK" is a plain acknowledgement and returns here,
        // again before any section model is created.
        if (model.getErrorCode() == 0) {
            Object objResp = map.get("response");
            if (objResp != null) {
                if (objResp.toString().equals("OK")) {
                    return model;
                }
            }
        }
        // Every section gets an empty model and list up front, so the readers can append without
        // null checks and sections absent from the XML show up as empty lists.
        model.setActivateModel(new UssdEntityModel.InnerUssdEntityModel());
        model.getActivateModel().setItemModelList(new ArrayList<>());
        model.setBalanceModel(new UssdEntityModel.InnerUssdEntityModel());
        model.getBalanceModel().setItemModelList(new ArrayList<>());
        model.setChargeModel(new UssdEntityModel.InnerUssdEntityModel());
        model.getChargeModel().setItemModelList(new ArrayList<>());
        model.setGeneralModel(new UssdEntityModel.InnerUssdEntityModel());
        model.getGeneralModel().setItemModelList(new ArrayList<>());
        Object ussdObj = map.get("USSD");
        Map<?, ?> ussd = null;
        // A missing or non-Map "USSD" value leaves ussd null, and the model is returned with all
        // four sections empty.
        if (ussdObj instanceof Map) {
            ussd = (Map<?, ?>) ussdObj;
        }
        if (ussd != null) {
            // Sections are read in this order, so tags land in getUssdParms as active, general,
            // balance, charge for whichever are present.
            getActivateInternetService(model, ussd);
            getGeneral(model, ussd);
            getBalanceInquiry(model, ussd);
            getCharge(model, ussd);
        }
        return model;
    }

    /**
     * Adds the charge tag only when a Charge element map exists; the title is optional and items
     * come from Items/Item.
     */
    private void getCharge(UssdEntityModel model, Map<?, ?> ussd) {
        Object chargeObj = ussd.get(CHARGE);
        if (chargeObj instanceof Map) {
            Map<?, ?> charge = (Map<?, ?>) chargeObj;
            model.getUssdParms().add(CHARGE_LOWER_CASE);
            if (charge.get(TITLE) != null) {
                model.getChargeModel().setTitle(charge.get(TITLE).toString());
            }
            getItemsFromChargeMap(model, charge);
        }
    }

    private void getItemsFromChargeMap(UssdEntityModel model, Map<?, ?> charge) {
        Object itemsObj = charge.get(ITEMS);
        // A missing or non-Map Items is logged and ends item parsing, keeping the title already
        // set and the list empty.
        Map<?, ?> itemsMap = charge.get(ITEMS) instanceof Map ? (Map<?, ?>) itemsObj : null;
        if (itemsMap == null) {
            FileLogger.log(6, TAG,
                    FileLogger.buildMessage(new Object[]{"getItemsFromChargeMap parse xml error itemsMap == null"}));
            return;
        }
        Object item = itemsMap.get(ITEM);
        // Item may be one Map or a List; non-Map list elements are skipped and any other shape is
        // only logged.
        if (item instanceof Map) {
            assignUssdChargeModel(model, (Map<?, ?>) item);
        } else if (item instanceof List) {
            for (Object obj : (List<?>) item) {
                if (obj instanceof Map) {
                    assignUssdChargeModel(model, (Map<?, ?>) obj);
                }
            }
        } else {
            FileLogger.log(6, TAG, FileLogger.buildMessage(new Object[]{"getItemsFromChargeMap parse xml error"}));
        }
    }

    /**
     * Charge items are the only items that read LimitText; each absent field keeps the
     * UssdItemModel default instead of an empty string.
     */
    private void assignUssdChargeModel(UssdEntityModel model, Map<?, ?> obj) {
        if (obj != null) {
            UssdEntityModel.UssdItemModel itemModel = new UssdEntityModel.UssdItemModel();
            if (obj.get(COMMAND) != null) {
                itemModel.setCommand(obj.get(COMMAND).toString());
            }
            if (obj.get(DESCRIPTION) != null) {
                itemModel.setDescription(obj.get(DESCRIPTION).toString());
            }
            if (obj.get(ACTION) != null) {
                itemModel.setAction(obj.get(ACTION).toString());
            }
            if (obj.get(LIMIT_TEXT) != null) {
                itemModel.setLimitText(obj.get(LIMIT_TEXT).toString());
            }
            if (obj.get(TYPE) != null) {
                itemModel.setType(obj.get(TYPE).toString());
            }
            if (obj.get(NUMBER) != null) {
                itemModel.setNumber(obj.get(NUMBER).toString());
            }
            model.getChargeModel().getItemModelList().add(itemModel);
        }
    }

    /**
     * Same steps as getCharge for the BalanceInquiry element, tagging it "balance" and filling the
     * balance section.
     */
    private void getBalanceInquiry(UssdEntityModel model, Map<?, ?> ussd) {
        Object balanceInquiryObj = ussd.get(BALANCE_INQUIRY);
        if (balanceInquiryObj instanceof Map) {
            Map<?, ?> balanceInquiry = (Map<?, ?>) balanceInquiryObj;
            model.getUssdParms().add(BALANCE);
            if (balanceInquiry.get(TITLE) != null) {
                model.getBalanceModel().setTitle(balanceInquiry.get(TITLE).toString());
            }
            getItemsFromBalanceMap(model, balanceInquiry);
        }
    }

    private void getItemsFromBalanceMap(UssdEntityModel model, Map<?, ?> balanceInquiry) {
        Object itemsObj = balanceInquiry.get(ITEMS);
        Map<?, ?> itemsMap = balanceInquiry.get(ITEMS) instanceof Map ? (Map<?, ?>) itemsObj : null;
        if (itemsMap == null) {
            FileLogger.log(6, TAG,
                    FileLogger.buildMessage(new Object[]{"getItemsFromBalanceMap parse xml error itemsMap == null"}));
            return;
        }
        Object item = itemsMap.get(ITEM);
        if (item instanceof Map) {
            assignUssdBalanceModel(model, (Map<?, ?>) item);
        } else if (item instanceof List) {
            for (Object obj : (List<?>) item) {
                if (obj instanceof Map) {
                    assignUssdBalanceModel(model, (Map<?, ?>) obj);
                }
            }
        } else {
            FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"getItemsFromBalanceMap parse xml error"}));
        }
    }

    /**
     * Copies the same fields as a charge item except LimitText, and appends to the balance list.
     */
    private void assignUssdBalanceModel(UssdEntityModel model, Map<?, ?> obj) {
        if (obj != null) {
            UssdEntityModel.UssdItemModel itemModel = new UssdEntityModel.UssdItemModel();
            if (obj.get(COMMAND) != null) {
                itemModel.setCommand(obj.get(COMMAND).toString());
            }
            if (obj.get(DESCRIPTION) != null) {
                itemModel.setDescription(obj.get(DESCRIPTION).toString());
            }
            if (obj.get(ACTION) != null) {
                itemModel.setAction(obj.get(ACTION).toString());
            }
            if (obj.get(TYPE) != null) {
                itemModel.setType(obj.get(TYPE).toString());
            }
            if (obj.get(NUMBER) != null) {
                itemModel.setNumber(obj.get(NUMBER).toString());
            }
            model.getBalanceModel().getItemModelList().add(itemModel);
        }
    }

    /**
     * Unlike the other sections, the general section itself carries LimitText, Description, Action
     * and Title, and its entries live under Menu/MenuItem rather than Items/Item.
     */
    private void getGeneral(UssdEntityModel model, Map<?, ?> ussd) {
        Object generalObj = ussd.get(GENERAL);
        if (generalObj instanceof Map) {
            Map<?, ?> general = (Map<?, ?>) generalObj;
            model.getUssdParms().add(GENERAL_LOWER_CASE);
            if (general.get(LIMIT_TEXT) != null) {
                model.getGeneralModel().setLimitText(general.get(LIMIT_TEXT).toString());
            }
            if (general.get(DESCRIPTION) != null) {
                model.getGeneralModel().setDescription(general.get(DESCRIPTION).toString());
            }
            if (general.get(ACTION) != null) {
                model.getGeneralModel().setAction(general.get(ACTION).toString());
            }
            if (general.get(TITLE) != null) {
                model.getGeneralModel().setTitle(general.get(TITLE).toString());
            }
            getMenuFromMap(model, general);
        }
    }

    /**
     * A missing Menu keeps the section fields already copied by getGeneral but adds no menu items.
     */
    private void getMenuFromMap(UssdEntityModel model, Map<?, ?> general) {
        Object menuObj = general.get(MENU);
        Map<?, ?> menuMap = general.get(MENU) instanceof Map ? (Map<?, ?>) menuObj : null;
        if (menuMap == null) {
            FileLogger.log(6, TAG,
                    FileLogger.buildMessage(new Object[]{"getMenuFromMap parse xml error menuMap == null"}));
            return;
        }
        Object item = menuMap.get(MENU_ITEM);
        if (item instanceof Map) {
            assignUssdGeneralModel(model, (Map<?, ?>) item);
        } else if (item instanceof List) {
            for (Object obj : (List<?>) item) {
                if (obj instanceof Map) {
                    assignUssdGeneralModel(model, (Map<?, ?>) obj);
                }
            }
        } else {
            FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"getMenuFromMap parse xml error"}));
        }
    }

    /**
     * Menu items read Name along with Command, Type and Number, and go into the general section's
     * list.
     */
    private void assignUssdGeneralModel(UssdEntityModel model, Map<?, ?> obj) {
        if (obj != null) {
            UssdEntityModel.UssdItemModel itemModel = new UssdEntityModel.UssdItemModel();
            if (obj.get(NAME) != null) {
                itemModel.setName(obj.get(NAME).toString());
            }
            if (obj.get(COMMAND) != null) {
                itemModel.setCommand(obj.get(COMMAND).toString());
            }
            if (obj.get(TYPE) != null) {
                itemModel.setType(obj.get(TYPE).toString());
            }
            if (obj.get(NUMBER) != null) {
                itemModel.setNumber(obj.get(NUMBER).toString());
            }
            model.getGeneralModel().getItemModelList().add(itemModel);
        }
    }

    /**
     * Here a missing Title or Description is stored as an empty string rather than left unset,
     * unlike the other sections.
     */
    private void getActivateInternetService(UssdEntityModel model, Map<?, ?> ussd) {
        Object asISObj = ussd.get("ActivateInternetService");
        if (asISObj instanceof Map) {
            Map<?, ?> activateInternetService = (Map<?, ?>) asISObj;
            model.getUssdParms().add("active");
            Object title = activateInternetService.get(TITLE);
            model.getActivateModel().setTitle(title != null ? title.toString() : "");
            Object description = activateInternetService.get(DESCRIPTION);
            model.getActivateModel().setDescription(description != null ? description.toString() : "");
            // Both readers look at the same Items value, but only one can act: the first needs a
            // Map and the second a List.
            getItemsFromActivityMap(model, activateInternetService);
            getItemsFromActivityList(model, activateInternetService);
        }
    }

    /**
     * Handles Items parsed as a List: each Map element is treated as an Items node whose Item
     * child is read only when it is a single Map; an empty list adds nothing.
     */
    private void getItemsFromActivityList(UssdEntityModel model, Map<?, ?> activateInternetService) {
        Object items = activateInternetService.get(ITEMS);
        if (items instanceof List) {
            List<?> list = (List<?>) items;
            if (list.isEmpty()) {
                return;
            }
            for (Object obj : list) {
                if (obj instanceof Map) {
                    getItemFromActivityMap(model, (Map<?, ?>) obj);
                }
            }
        }
    }

    /**
     * Handles Items parsed as a Map: its Item child is passed to both the single-Map and the List
     * reader, and only the matching shape adds entries.
     */
    private void getItemsFromActivityMap(UssdEntityModel model, Map<?, ?> activateInternetService) {
        Object itemsObj = activateInternetService.get(ITEMS);
        if (itemsObj instanceof Map) {
            Map<?, ?> items = (Map<?, ?>) itemsObj;
            getItemFromActivityMap(model, items);
            getItemFromActivityList(model, items);
        }
    }

    private void getItemFromActivityList(UssdEntityModel model, Map<?, ?> items) {
        if (!(items.get(ITEM) instanceof List)) {
            return;
        }
        List<?> ussdList = (List<?>) items.get(ITEM);
        if (ussdList != null && !ussdList.isEmpty()) {
            for (Object obj : ussdList) {
                // List elements that are not Maps are skipped rather than failing the whole
                // section.
                Map<?, ?> tempObj = null;
                if (obj instanceof Map) {
                    tempObj = (Map<?, ?>) obj;
                }
                if (tempObj != null) {
                    setUssdModelData(model, tempObj);
                }
            }
        }
    }

    private void getItemFromActivityMap(UssdEntityModel model, Map<?, ?> items) {
        Object itemObj = items.get(ITEM);
        if (itemObj instanceof Map) {
            setUssdModelData(model, (Map<?, ?>) itemObj);
        }
    }

    /**
     * Activation items read Subject instead of Description and are appended to the activation
     * section's list.
     */
    private void setUssdModelData(UssdEntityModel model, Map<?, ?> itemObj) {
        UssdEntityModel.UssdItemModel itemModel = new UssdEntityModel.UssdItemModel();
        if (itemObj.get(SUBJECT) != null) {
            itemModel.setSubject(itemObj.get(SUBJECT).toString());
        }
        if (itemObj.get(COMMAND) != null) {
            itemModel.setCommand(itemObj.get(COMMAND).toString());
        }
        if (itemObj.get(TYPE) != null) {
            itemModel.setType(itemObj.get(TYPE).toString());
        }
        if (itemObj.get(NUMBER) != null) {
            itemModel.setNumber(itemObj.get(NUMBER).toString());
        }
        model.getActivateModel().getItemModelList().add(itemModel);
    }

    /**
     * The request carries no body of its own; only the uri set in the constructor identifies what
     * is requested.
     */
    @Override
    public String makeRequestStream() {
        return "";
    }
}
