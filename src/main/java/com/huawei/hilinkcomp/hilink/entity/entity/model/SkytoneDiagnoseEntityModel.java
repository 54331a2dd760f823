/*
 * Holds diagnosis state as five integers: an enable flag, status, current info, result and failure
 * info. Each starts at -1, so an unset value is distinct from zero. The fields use snake_case
 * names while the accessors use camelCase, so field names and accessor names differ.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SkytoneDiagnoseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7791350096433187989L;

    private int diagnosis_enable = -1;

    private int diagnosis_status = -1;

    private int diagnosis_current_info = -1;

    private int diagnosis_result = -1;

    private int diagnosis_fail_info = -1;

    public int getDiagnosisEnable() {
        return diagnosis_enable;
    }

    public void setDiagnosisEnable(int diagnosisEnable) {
        diagnosis_enable = diagnosisEnable;
    }

    public int getDiagnosisStatus() {
        return diagnosis_status;
    }

    public void setDiagnosisStatus(int diagnosisStatus) {
        diagnosis_status = diagnosisStatus;
    }

    public int getDiagnosisCurrentInfo() {
        return diagnosis_current_info;
    }

    public void setDiagnosisCurrentInfo(int diagnosisCurrentInfo) {
        diagnosis_current_info = diagnosisCurrentInfo;
    }

    public int getDiagnosisResult() {
        return diagnosis_result;
    }

    public void setDiagnosisResult(int diagnosisResult) {
        diagnosis_result = diagnosisResult;
    }

    public int getDiagnosisFailInfo() {
        return diagnosis_fail_info;
    }

    public void setDiagnosisFailInfo(int diagnosisFailInfo) {
        diagnosis_fail_info = diagnosisFailInfo;
    }
}
