/*
 * Turns exceptions thrown by handler methods of controllers that extend this class into a BaseResp
 * reply with a code and message, instead of letting the exception propagate.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.exception.LoginException;

import java.lang.reflect.UndeclaredThrowableException;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * 基本控制类
 *
 */
public class BaseController {

    private static transient Logger log = Logger.getLogger(BaseController.class);

    @ExceptionHandler
    public BaseResp exp(HttpServletRequest request, Exception ex) {
        BaseResp retResp = null;
        // A proxy wraps a checked exception in UndeclaredThrowableException when the called method
        // does not declare it, so it must be unwrapped before a LoginException can be recognized.
        if (ex instanceof UndeclaredThrowableException) {
            ex = (Exception) ((UndeclaredThrowableException) ex).getUndeclaredThrowable();
            if (ex instanceof LoginException){
                retResp = new BaseResp("0001", "登录信息失效，请重新登录");
            }else{
                retResp = new BaseResp("9999", "服务器开小差了，请稍后重试");
            }
        } else {
            // Any unwrapped exception gets 9999, including a LoginException thrown directly.
            retResp = new BaseResp("9999", "服务器开小差了，请稍后重试");
        }
        return retResp;
    }
}
