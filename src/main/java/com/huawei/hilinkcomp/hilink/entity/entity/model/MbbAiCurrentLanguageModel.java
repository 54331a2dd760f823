/*
 * Keeps the current language and the supported languages as plain strings, both empty until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 当前语言及支持的语言
 */
public class MbbAiCurrentLanguageModel extends BaseEntityModel {
    private static final long serialVersionUID = 8306857333143750068L;
    public String current_language = "";
    public String support_languages = "";
}
