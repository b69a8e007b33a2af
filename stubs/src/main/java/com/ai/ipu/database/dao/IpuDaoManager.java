// Stand-in for the in-house framework's DAO manager (not served by any registry):
// builds a DAO with its (String connName) constructor.
package com.ai.ipu.database.dao;

public class IpuDaoManager {

    public static <T> T takeDao(Class<T> daoClass, String connName) throws Exception {
        return daoClass.getConstructor(String.class).newInstance(connName);
    }
}
