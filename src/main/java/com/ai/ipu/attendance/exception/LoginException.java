/*
 * Checked exception that adds no members of its own and carries only what Exception provides.
 */
package com.ai.ipu.attendance.exception;

public class LoginException extends Exception {


}
