package com.taotao.cloud.ttc.circuitbreaker.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings of the ttc circuitbreaker starter.
 */
@ConfigurationProperties(prefix = "taotao.cloud.ttc.circuitbreaker")
public record CircuitbreakerProperties(boolean enabled) {
}
