// Stand-in for the in-house framework's data map (not served by any registry).
package com.ai.ipu.data.impl;

import com.ai.ipu.data.JMap;

import java.util.HashMap;

public class JsonMap extends HashMap<String, Object> implements JMap {
}
