/*
 * Runs LDAPAuthentication against a real LDAP protocol exchange on the local machine. An in-memory
 * directory started once for the class holds one user entry, and an interceptor rewrites each
 * simple bind before the directory checks it. A found principal with a password is rebound under
 * the entry's DN, so the stored userPassword decides the outcome. The tests expect the right
 * password to authenticate and return the entry's attributes and DN, and a wrong or empty password
 * to be refused by both methods.
 */
package com.ai.ipu.attendance.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ailk.common.data.IData;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.SimpleBindRequest;

import java.net.InetAddress;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A company directory on this machine: an in-memory LDAP server on port 389 under
 * DC=directory,DC=example that, as a company directory does, accepts a user's name@directory.example
 * principal. The name directory.example points here through the test JVM's hosts file.
 */
class LDAPAuthenticationTest {

    /**
     * Static because the class-level start and stop methods use it, and so does the interceptor,
     * which calls back into the running server.
     */
    private static InMemoryDirectoryServer directory;

    @BeforeAll
    static void startDirectory() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("DC=directory,DC=example");
        // A null schema turns off schema checking, so the user object class and attributes such as
        // sAMAccountName are accepted without definitions.
        config.setSchema(null);
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 389, null));
        config.addInMemoryOperationInterceptor(new InMemoryOperationInterceptor() {
            @Override
            public void processSimpleBindRequest(InMemoryInterceptedSimpleBindRequest request) throws LDAPException {
                SimpleBindRequest bind = request.getRequest();
                SearchResultEntry user = directory.searchForEntry("DC=directory,DC=example", SearchScope.SUB,
                        Filter.createEqualityFilter("userPrincipalName", bind.getBindDN()));
                if (bind.getPassword().getValueLength() == 0) {
                    request.setRequest(new SimpleBindRequest()); // the directory takes a name without password as anonymous
                } else if (user != null) {
                    request.setRequest(new SimpleBindRequest(user.getDN(), bind.getPassword().getValue()));
                }
            }
        });
        // Entries are added parent first, because the in-memory server rejects an entry whose
        // parent does not exist.
        directory = new InMemoryDirectoryServer(config);
        directory.add("dn: DC=directory,DC=example", "objectClass: domain", "dc: directory");
        directory.add("dn: OU=Staff,DC=directory,DC=example", "objectClass: organizationalUnit", "ou: Staff");
        directory.add("dn: CN=Zhang Wei,OU=Staff,DC=directory,DC=example", "objectClass: user", "cn: Zhang Wei",
                "sAMAccountName: zhangw", "userPrincipalName: zhangw@directory.example", "givenName: Wei", "displayName: 张伟",
                "department: 研发部", "mail: zhangw@directory.example", "userPassword: s3cret");
        // Starts listening only after the entries exist, so no bind can arrive against an empty
        // tree.
        directory.startListening();
    }

    @AfterAll
    static void stopDirectory() {
        // true also closes any open client connections.
        directory.shutDown(true);
    }

    @Test
    void rightPasswordAuthenticatesAndAnswersTheUsersAttributes() throws Exception {
        assertTrue(LDAPAuthentication.authenricate("zhangw@directory.example", "s3cret"));
        IData info = LDAPAuthentication.getOaInfo("zhangw@directory.example", "s3cret");
        assertEquals("true", info.getString("valid"));
        assertEquals("Wei", info.getString("givenName"));
        assertEquals("张伟", info.getString("displayName"));
        assertEquals("研发部", info.getString("department"));
        assertEquals("zhangw@directory.example", info.getString("mail"));
        // fullName is expected to be the entry's DN, not the principal name used to log in.
        assertEquals("CN=Zhang Wei,OU=Staff,DC=directory,DC=example", info.getString("fullName"));
    }

    @Test
    void wrongOrEmptyPasswordIsRefused() throws Exception {
        assertFalse(LDAPAuthentication.authenricate("zhangw@directory.example", "wrong"));
        assertEquals("false", LDAPAuthentication.getOaInfo("zhangw@directory.example", "wrong").getString("valid"));
        // An empty password becomes an anonymous bind in the directory, yet both methods must
        // still report the user as not valid.
        assertFalse(LDAPAuthentication.authenricate("zhangw@directory.example", ""));
        assertEquals("false", LDAPAuthentication.getOaInfo("zhangw@directory.example", "").getString("valid"));
    }
}
