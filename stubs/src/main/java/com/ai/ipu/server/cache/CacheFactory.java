// Stand-in for the in-house framework's cache factory (not served by any registry):
// one in-memory cache per name, accepting null values.
package com.ai.ipu.server.cache;

import com.ai.ipu.cache.ICache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheFactory {

    private static final Map<String, ICache> CACHES = new ConcurrentHashMap<>();

    public static ICache getCache(String name) {
        return CACHES.computeIfAbsent(name, cacheName -> new ICache() {
            private final Map<Object, Object> entries = Collections.synchronizedMap(new HashMap<>());

            @Override
            public Object get(Object key) {
                return entries.get(key);
            }

            @Override
            public void put(Object key, Object value) {
                entries.put(key, value);
            }
        });
    }
}
