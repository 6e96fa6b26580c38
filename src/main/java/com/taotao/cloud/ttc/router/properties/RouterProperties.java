package com.taotao.cloud.ttc.router.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * ttc router settings.
 */
@ConfigurationProperties("taotao.cloud.ttc.router")
public record RouterProperties(boolean enabled) {
}
