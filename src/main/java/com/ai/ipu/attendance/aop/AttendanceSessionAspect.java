/*
 * Before any method in the controller package runs, finds the first argument that is a BaseReq and
 * attaches the session's AtdObj to it. The AtdObj is read from the SSN_CACHE cache by session id;
 * when it is absent or has no team id, it is reloaded through UserPunchService and written back to
 * the cache. A request with no session id, or a session that cannot be resolved, raises
 * LoginException, which WebExceptionHandler turns into a 0001 response.
 */
package com.ai.ipu.attendance.aop;

import com.ai.ipu.attendance.dto.BaseReq;
import com.ai.ipu.attendance.dto.vo.AtdObj;
import com.ai.ipu.attendance.exception.LoginException;
import com.ai.ipu.attendance.service.UserPunchService;
import com.ai.ipu.cache.ICache;
import com.ai.ipu.server.cache.CacheFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class AttendanceSessionAspect {
    private static final Logger logger = LoggerFactory.getLogger(AttendanceSessionAspect.class);

    @Autowired
    private UserPunchService userPunchService;
    
    /**
     * The pointcut matches every method of every class under the controller package and its
     * subpackages, so each endpoint call passes through here before its body runs.
     */
    @Before("execution(* com.ai.ipu.attendance.controller..*.*(..))")
    public void getSessionData(JoinPoint pjp) throws Throwable {
        // 获取请求参数
        Object[] objects = pjp.getArgs();
        // No argument array means there is nothing to check, and the call proceeds without session
        // data.
        if (objects == null) {
            return;
        }
        for (int i = 0, objectsSize = objects.length; i < objectsSize; i++) {
            if (objects[i] instanceof BaseReq) {
                BaseReq req = (BaseReq) objects[i];
                if (req.getSessionId() != null) {
                    String sessionId = req.getSessionId();
                    ICache cache = CacheFactory.getCache("SSN_CACHE");
                    AtdObj atdObj = (AtdObj)cache.get(sessionId);
                    // A cached entry without a team id is reloaded the same way as a cache miss.
                    if (atdObj == null || atdObj.getTeamId() == null) {
                        atdObj = userPunchService.queryUserInfoBySessionId(sessionId);
                        // 放缓存
                        cache.put(sessionId, atdObj);
                    }
                    // Null after the lookup means the session could not be resolved, so the call
                    // is rejected.
                    if (atdObj != null) {
                        req.setAtdObj(atdObj);
                    }
                    else {
                        logger.info("登录校验完成，登录信息过期，不可登录");
                        throw new LoginException();
                    }
                }
                else {
                    logger.info("登录校验完成，入参有问题，无sessionId，不可登录");
                    throw new LoginException();
                }
                // Only the first BaseReq argument is handled; any later BaseReq arguments are left
                // without session data.
                break;
            }
        }
    }
}
