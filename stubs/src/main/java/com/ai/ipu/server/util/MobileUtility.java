// Stand-in for the in-house framework's error helper (not served by any registry):
// raises an unchecked exception with the message.
package com.ai.ipu.server.util;

public class MobileUtility {

    public static void error(String message) {
        throw new RuntimeException(message);
    }

    public static void error(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }
}
