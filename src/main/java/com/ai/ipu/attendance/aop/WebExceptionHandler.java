/*
 * Turns exceptions thrown from controllers into BaseResp bodies: LoginException becomes code 0001
 * with a re-login message, and any other exception becomes code 9999 with a generic retry message.
 */
package com.ai.ipu.attendance.aop;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.exception.LoginException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class WebExceptionHandler {
    private static Logger logger = LoggerFactory.getLogger(WebExceptionHandler.class);

    /**
     * This catch-all applies to any Exception; Spring picks the more specific LoginException
     * handler below when that type is thrown.
     */
    @ExceptionHandler(value = Exception.class)
    @ResponseBody
    public BaseResp execp(Exception exception) {
        // Only the message text is logged, not the stack trace.
        logger.debug(exception.getMessage());
        logger.error("发生异常:" + exception.getLocalizedMessage());
        BaseResp baseResp = new BaseResp("9999", "服务器开小差了，请稍后重试");
        return baseResp;
    }

    @ExceptionHandler(value = LoginException.class)
    @ResponseBody
    public BaseResp resolveException(Exception ex) {
        logger.debug(ex.getMessage());
        logger.error("发生异常:" + ex.getLocalizedMessage());
        return new BaseResp("0001", "登录信息失效，请重新登录");
    }
}
