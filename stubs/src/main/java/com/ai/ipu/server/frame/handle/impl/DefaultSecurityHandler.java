// Stand-in for the in-house framework's security handler (not served by any registry):
// the type that a project's handler extends to supply its resource key.
package com.ai.ipu.server.frame.handle.impl;

public abstract class DefaultSecurityHandler {

    public abstract String getResKey() throws Exception;
}
