package com.taotao.cloud.ttc.discovery.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings of the ttc discovery starter.
 */
@ConfigurationProperties(prefix = "taotao.cloud.ttc.discovery")
public record DiscoveryProperties(boolean enabled) {
}
