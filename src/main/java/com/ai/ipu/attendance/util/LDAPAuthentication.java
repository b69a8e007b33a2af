/*
 * Checks user credentials against an LDAP directory with JNDI simple binds, and can also read the
 * user's directory entry. Both methods build the same environment from the fixed URL, the base DN
 * and the supplied credentials. Each treats a successful context creation as a valid login and
 * closes the context in a finally block. authenricate returns only that outcome. getOaInfo then
 * searches the subtree for the account and returns selected attributes in an IData map with a
 * "valid" flag.
 */
package com.ai.ipu.attendance.util;

import com.ailk.common.data.IData;
import com.ailk.common.data.impl.DataMap;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import org.apache.log4j.Logger;

public class LDAPAuthentication {

    private static transient Logger log = Logger.getLogger(LDAPAuthentication.class);

    private static final String URL = "ldap://directory.example/";
    private static final String BASEDN = "DC=directory,DC=example";
    private static final String FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
    /**
     * Null request controls, so the LDAP context is opened without any connection controls.
     */
    private static final Control[] connCtls = null;

    /**
     * 认证
     *
     * @param UID      用户名
     * @param password 密码
     * @return
     */
    public static boolean authenricate(String UID, String password) {
        boolean valide = false;
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, FACTORY);
        // The provider URL is the server address followed by the base DN, so every name and search
        // is relative to that DN.
        env.put(Context.PROVIDER_URL, URL + BASEDN);
        // 设置登陆身份认证及用户名密码
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, UID);
        env.put(Context.SECURITY_CREDENTIALS, password);

        LdapContext ctx = null;
        long start = System.currentTimeMillis();
        try {
            // Under the LDAP standard, a simple bind with an empty password is an unauthenticated
            // bind that a server may accept without checking the user. Blank or null passwords are
            // therefore rejected before connecting.
            if (password == null || password.isEmpty()) throw new AuthenticationException("密码为空");
            // Constructing the context performs the bind, so wrong credentials surface here as an
            // AuthenticationException and leave valide false.
            ctx = new InitialLdapContext(env, connCtls);
            valide = true;
            if (log.isDebugEnabled()) {
                log.debug("公司OA认证成功,耗时[" + (System.currentTimeMillis() - start) + "]秒");
            }
        } catch (AuthenticationException e) {
            log.error("公司OA认证失败",e);
            valide = false;
        } catch (Exception e) {
            log.error("公司OA认证异常",e);
            valide = false;
        }finally {
            if(ctx!=null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                    log.error(e.getMessage(),e);
                }
            }
        }
        return valide;
    }

    /***
     * 公司OA认证
     * @param UID
     * @param password
     * @return
     * @throws Exception
     */
    public static IData getOaInfo(String UID, String password) throws Exception {

        boolean valid = false;
        IData result = new DataMap();
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, FACTORY);
        env.put(Context.PROVIDER_URL, URL + BASEDN);
        // 设置登陆身份认证及用户名密码
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, UID);
        env.put(Context.SECURITY_CREDENTIALS, password);
        // Referrals returned by the server are chased automatically, so the search can reach
        // entries held on other servers.
        env.put(Context.REFERRAL, "follow");

        DirContext ctx = null;
        long start = System.currentTimeMillis();
        try {
            if (password == null || password.isEmpty()) throw new AuthenticationException("密码为空");
            // Around the bind, only AuthenticationException is caught, so other failures here,
            // such as an unreachable server, propagate to the caller.
            ctx = new InitialDirContext(env);
            valid = true;
            if (log.isDebugEnabled()) {
                log.debug("公司OA认证成功,耗时[" + (System.currentTimeMillis() - start) + "]秒");
            }
            SearchControls searchCtls = new SearchControls();
            // 查询范围。我选择的是查询所有子节点
            searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            // 返回属性。我只需要我关注的这些属性
            String returnedAtts[] = {"givenName", "displayName", "department", "mail", "company", "info"};
            searchCtls.setReturningAttributes(returnedAtts);
            // JNDI fills {0} from the argument array and escapes it, so the account name cannot
            // alter the filter. The part after "@" is dropped, turning "user@domain" into "user".
            String searchFilter = "samaccountname={0}";
            try {
                NamingEnumeration answer = ctx.search("", searchFilter, new Object[]{UID.split("@")[0]}, searchCtls);
                // 遍历结果
                if (answer != null && !answer.equals(null) && answer.hasMore()) {
                    SearchResult sr = (SearchResult) answer.next();
                    Attributes Attrs = sr.getAttributes();
                    String fullName = sr.getNameInNamespace();
                    result.put("fullName", fullName);
                    if (Attrs != null) {
                        try {
                            for (NamingEnumeration ne = Attrs.getAll(); ne.hasMore(); ) {
                                Attribute Attr = (Attribute) ne.next();
                                // Each attribute is stored under its ID with only its first value,
                                // so multi-valued attributes lose the rest.
                                result.put(Attr.getID().toString(), Attr.get(0));
                            }
                        } catch (NamingException e) {
                            log.error(e.getMessage(),e);
                            valid = false;
                        }
                    }
                } else {
                    valid = false;
                }
            } catch (NamingException e) {
                log.error(e.getMessage(),e);
                valid = false;
            }
        } catch (AuthenticationException e) {
            log.error("公司OA认证失败",e);
            valid = false;
        } finally {
            if(ctx!=null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                    log.error(e.getMessage(),e);
                }
            }
        }
        // Stored as the string "true" or "false". On failure the map may still hold fullName or
        // attributes read before the error.
        result.put("valid", String.valueOf(valid));
        return result;
    }

}
