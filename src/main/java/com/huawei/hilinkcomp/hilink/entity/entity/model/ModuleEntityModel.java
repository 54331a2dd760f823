/*
 * Turns the modules entry of a response map into a list of module name strings, accepting either a
 * list or a single string under module.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Module Model
 *
 */

public class ModuleEntityModel extends BaseEntityModel {
    private static final String MODULE = "module";

    private static final long serialVersionUID = -6909012696735064930L;

    /**
     * Stays null until setModeList sees a modules map or setModuleList is called.
     */
    private List<String> moduleList = null;

    public ModuleEntityModel() {
    }

    public List<String> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<String> moduleList) {
        this.moduleList = moduleList;
    }

    public void setModeList(Map<String, Object> response) {
        if (response == null) {
            return;
        }
        // If modules is absent or not a map, the old list is kept, possibly null; otherwise it is
        // replaced, and it stays empty when module is missing or of another type.
        if (response.get("modules") instanceof Map) {
            moduleList = new ArrayList<String>();
            Map<?, ?> mapData = (Map<?, ?>) response.get("modules");
            if (mapData.get(MODULE) instanceof List<?>) {
                for (Object obj : (List<?>) mapData.get(MODULE)) {
                    String content = "";
                    // A null element is kept as "", so the list size matches the response.
                    if (obj != null) {
                        content = obj.toString();
                    }
                    moduleList.add(content);
                }
            } else if (mapData.get(MODULE) instanceof String) {
                String content = (String) mapData.get(MODULE);
                moduleList.add(content);
            }
        }
    }
}
