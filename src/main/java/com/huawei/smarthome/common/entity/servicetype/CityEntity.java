/*
 * Holds a city name parsed from JSON; toString prints the result of passing that name through a
 * static fuzzyData method instead of the raw name.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.ClassResolver;

import org.json.JSONObject;

/**
 * CityEntity
 *
 */
public class CityEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 196880406745942090L;

    private static final String CITY = "city";

    private String mCity;

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mCity = data.optString(CITY, mCity);
        }
        return this;
    }

    @Override
    public String toString(){
        String fuzzyCity;
        // The lookup repeats on every call; an exception wrapped by the invocation is unwrapped to
        // its cause, and any other failure is rethrown as is.
        try {
            // fuzzyData is resolved reflectively on a class loaded at runtime
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            fuzzyCity = (String) fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, mCity);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return "CityEntity{"
            + "city='"
            + fuzzyCity
            + '\''
            + '}';
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast lets the throwable propagate unchanged; the RuntimeException
        // return type lets callers write throw, so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
