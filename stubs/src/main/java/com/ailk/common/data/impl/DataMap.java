// Stand-in for the in-house framework's data map (not served by any registry).
package com.ailk.common.data.impl;

import com.ailk.common.data.IData;

import java.util.HashMap;

public class DataMap extends HashMap<String, Object> implements IData {

    @Override
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : String.valueOf(value);
    }
}
