package com.taotao.cloud.ttc.router.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings of the ttc router starter.
 */
@ConfigurationProperties(prefix = "taotao.cloud.ttc.router")
public record RouterProperties(boolean enabled) {
}
