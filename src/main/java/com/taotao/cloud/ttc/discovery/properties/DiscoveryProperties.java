package com.taotao.cloud.ttc.discovery.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * ttc discovery settings.
 */
@ConfigurationProperties("taotao.cloud.ttc.discovery")
public record DiscoveryProperties(boolean enabled) {
}
