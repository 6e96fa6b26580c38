package com.taotao.cloud.ttc.ratelimit.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * ttc ratelimit settings.
 */
@ConfigurationProperties("taotao.cloud.ttc.ratelimit")
public record RatelimitProperties(boolean enabled) {
}
