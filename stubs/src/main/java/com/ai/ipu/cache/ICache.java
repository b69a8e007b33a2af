// Stand-in for the in-house framework's cache type (not served by any registry).
package com.ai.ipu.cache;

public interface ICache {

    Object get(Object key);

    void put(Object key, Object value);
}
