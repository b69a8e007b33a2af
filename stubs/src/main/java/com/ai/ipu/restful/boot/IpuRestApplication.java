// Stand-in for the in-house framework's REST bootstrap (not served by any registry):
// starts a Spring Boot application over the com.ai.ipu packages.
package com.ai.ipu.restful.boot;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.ai.ipu")
public class IpuRestApplication {

    public static void start(String[] args) {
        SpringApplication.run(IpuRestApplication.class, args);
    }
}
