/*
 * Supplies monitoring settings to Spring: the management server port, the exposed endpoint list
 * and the endpoint base path are injected from properties, and the application name is taken from
 * the context. The container calls setApplicationContext, which stores the context in a static
 * field shared by every instance and read through the static getter.
 */
package com.common.monitor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource(value = "classpath:application-monitor.yml", ignoreResourceNotFound = true, factory = YamlPropertySourceFactory.class)
public class MonitorConfiguration implements ApplicationContextAware {
    private static ApplicationContext applicationContext;
    @Value("${management.server.port}")
    private  Integer managementServerPort;
    @Value("${management.endpoints.web.exposure.include}")
    private  String managementEndPointsInclude;
    @Value("${management.endpoints.web.base-path}")
    private  String endPointsBasePath;
    private String applicationName;
    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        // The static field stays null until the container reaches this callback.
        MonitorConfiguration.applicationContext = applicationContext;
        this.applicationName = applicationContext.getApplicationName();
    }
    public Integer getManagementServerPort() {
        return managementServerPort;
    }

    public String getManagementEndPointsInclude() {
        return managementEndPointsInclude;
    }

    public String getEndPointsBasePath() {
        return endPointsBasePath;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public MonitorConfiguration(){

    }
    public MonitorConfiguration(Integer managementServerPort, String managementEndPointsInclude, String endPointsBasePath) {
        this.managementServerPort = managementServerPort;
        this.managementEndPointsInclude = managementEndPointsInclude;
        this.endPointsBasePath = endPointsBasePath;
        // This constructor reads the static context, so setApplicationContext must have run first
        // or this line throws NullPointerException.
        this.applicationName=applicationContext.getApplicationName();
    }
}
