/*
 * Starts a Spring context from MonitorConfiguration and checks the values and the application
 * context its bean exposes.
 */
package com.common.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class MonitorConfigurationTest {
    @Test
    public void readsSettingsFromApplicationMonitorYml() {
        // Try-with-resources closes each test's context, so no context is shared between the
        // tests.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MonitorConfiguration.class)) {
            MonitorConfiguration monitor = context.getBean(MonitorConfiguration.class);
            assertEquals(Integer.valueOf(8081), monitor.getManagementServerPort());
            assertEquals("health,info", monitor.getManagementEndPointsInclude());
            assertEquals("/actuator", monitor.getEndPointsBasePath());
        }
    }

    @Test
    public void keepsApplicationContextAndItsName() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MonitorConfiguration.class)) {
            // The static accessor must return the very context built here, not a copy or an
            // earlier one.
            assertSame(context, MonitorConfiguration.getApplicationContext());
            assertEquals(context.getApplicationName(), context.getBean(MonitorConfiguration.class).getApplicationName());
            // An instance built with three nulls must still report the context's name, so the name
            // does not come from the constructor arguments.
            assertEquals(context.getApplicationName(), new MonitorConfiguration(null, null, null).getApplicationName());
        }
    }
}
