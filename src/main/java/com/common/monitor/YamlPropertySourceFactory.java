/*
 * Turns a YAML resource into a Spring property source by flattening it into Properties and
 * wrapping them under the resource's description.
 */
package com.common.monitor;

import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PropertySourceFactory;

public class YamlPropertySourceFactory implements PropertySourceFactory {
    @Override
    public PropertySource<?> createPropertySource(String name, EncodedResource resource) {
        YamlPropertiesFactoryBean yaml = new YamlPropertiesFactoryBean();
        yaml.setResources(resource.getResource());
        // The name argument is ignored, and nested YAML keys are joined with dots (for example
        // management.server.port).
        return new PropertiesPropertySource(resource.getResource().getDescription(), yaml.getObject());
    }
}
