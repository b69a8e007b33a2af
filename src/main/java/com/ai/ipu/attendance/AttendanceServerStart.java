/*
 * Boots the service: registers exception codes from the named message configuration, then starts
 * the REST application with the command-line arguments.
 */
package com.ai.ipu.attendance;

import com.ai.ipu.basic.util.IpuBaseException;
import com.ai.ipu.restful.boot.IpuRestApplication;

public class AttendanceServerStart {
    public static final String EXCEPTION_MESSAGES_CONFIG = "exception_messages";
    
    public static void main(String[] args) {
        IpuBaseException.registerCode(EXCEPTION_MESSAGES_CONFIG);
        IpuRestApplication.start(args);
    }
}
