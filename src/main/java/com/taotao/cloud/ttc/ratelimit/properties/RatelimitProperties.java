package com.taotao.cloud.ttc.ratelimit.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings of the ttc ratelimit starter.
 */
@ConfigurationProperties(prefix = "taotao.cloud.ttc.ratelimit")
public record RatelimitProperties(boolean enabled) {
}
