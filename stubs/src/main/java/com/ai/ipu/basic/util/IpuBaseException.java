// Stand-in for the in-house framework's base exception (not served by any registry):
// keeps the name of the exception-message configuration it is given.
package com.ai.ipu.basic.util;

public class IpuBaseException extends RuntimeException {

    private static String codeConfig;

    public static void registerCode(String configName) {
        codeConfig = configName;
    }
}
