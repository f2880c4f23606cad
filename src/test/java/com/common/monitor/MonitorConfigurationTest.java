package com.common.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class MonitorConfigurationTest {
    @Test
    public void readsSettingsFromApplicationMonitorYml() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(MonitorConfiguration.class)) {
            MonitorConfiguration monitor = context.getBean(MonitorConfiguration.class);
            assertEquals(Integer.valueOf(8081), monitor.getManagementServerPort());
            assertEquals("health,info", monitor.getManagementEndPointsInclude());
            assertEquals("/actuator", monitor.getEndPointsBasePath());
        }
    }

    @Test
    public void keepsApplicationContextAndItsName() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext() {
            @Override
            public String getApplicationName() {
                return "/shop";
            }
        };
        context.register(MonitorConfiguration.class);
        context.refresh();
        assertSame(context, MonitorConfiguration.getApplicationContext());
        assertEquals("/shop", context.getBean(MonitorConfiguration.class).getApplicationName());
        MonitorConfiguration byHand = new MonitorConfiguration(9000, "health", "/manage");
        assertEquals(Integer.valueOf(9000), byHand.getManagementServerPort());
        assertEquals("health", byHand.getManagementEndPointsInclude());
        assertEquals("/manage", byHand.getEndPointsBasePath());
        assertEquals("/shop", byHand.getApplicationName());
        context.close();
    }
}
