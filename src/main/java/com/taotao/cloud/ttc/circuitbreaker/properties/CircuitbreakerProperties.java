package com.taotao.cloud.ttc.circuitbreaker.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * ttc circuitbreaker settings.
 */
@ConfigurationProperties("taotao.cloud.ttc.circuitbreaker")
public record CircuitbreakerProperties(boolean enabled) {
}
