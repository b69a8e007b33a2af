package com.ai.ipu.attendance.core.handler;

import com.ai.ipu.server.frame.handle.impl.DefaultSecurityHandler;

/**
 * Supplies the resource key used by the inherited security handling.
 */
public class IpuSecurityHandler extends DefaultSecurityHandler {

	@Override
	public String getResKey() throws Exception {
		return "abcdefgh";
	}

}
