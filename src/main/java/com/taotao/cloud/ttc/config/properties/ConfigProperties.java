package com.taotao.cloud.ttc.config.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings of the ttc config starter.
 */
@ConfigurationProperties(prefix = "taotao.cloud.ttc.config")
public record ConfigProperties(boolean enabled) {
}
