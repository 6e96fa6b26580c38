package com.taotao.cloud.ttc.config.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * ttc config settings.
 */
@ConfigurationProperties("taotao.cloud.ttc.config")
public record ConfigProperties(boolean enabled) {
}
