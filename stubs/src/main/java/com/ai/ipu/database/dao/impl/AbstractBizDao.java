// Stand-in for the in-house framework's base DAO (not served by any registry):
// hands its subclasses the SQL executor of the named connection.
package com.ai.ipu.database.dao.impl;

import com.ai.ipu.database.conn.SqlSessionManager;

import java.io.IOException;

public abstract class AbstractBizDao {

    protected final BasicDao dao;

    public AbstractBizDao(String connName) throws IOException {
        dao = new BasicDao(SqlSessionManager.getJdbcTemplate(connName));
    }

    public BasicDao getBasicDao() {
        return dao;
    }
}
