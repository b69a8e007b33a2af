// Stand-in for the in-house framework's data map type (not served by any registry).
package com.ailk.common.data;

import java.util.Map;

public interface IData extends Map<String, Object> {

    String getString(String key);
}
