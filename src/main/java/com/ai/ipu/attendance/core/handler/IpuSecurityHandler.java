package com.ai.ipu.attendance.core.handler;

import com.ai.ipu.server.frame.handle.impl.DefaultSecurityHandler;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * Supplies the resource key used by the inherited security handling, read from the setting ipu.security.res-key.
 */
public class IpuSecurityHandler extends DefaultSecurityHandler {

	@Override
	public String getResKey() throws Exception {
		return PropertiesLoaderUtils.loadAllProperties("application.properties").getProperty("ipu.security.res-key");
	}

}
