// Stand-in for the in-house framework's data map type (not served by any registry).
package com.ai.ipu.data;

import java.util.Map;

public interface JMap extends Map<String, Object> {
}
