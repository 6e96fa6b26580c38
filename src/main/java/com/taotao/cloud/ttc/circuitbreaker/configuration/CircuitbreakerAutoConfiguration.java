/*
 * Registers CircuitbreakerProperties for binding and logs a startup message through LogUtils once
 * Spring finishes initializing this bean.
 */
package com.taotao.cloud.ttc.circuitbreaker.configuration;

import com.taotao.boot.common.utils.log.LogUtils;
import com.taotao.cloud.ttc.circuitbreaker.properties.CircuitbreakerProperties;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * With no matchIfMissing set, a missing or non-true taotao.cloud.ttc.circuitbreaker.enabled keeps
 * this class and its properties binding out of the context.
 */
@AutoConfiguration
@EnableConfigurationProperties({CircuitbreakerProperties.class})
@ConditionalOnProperty(
	prefix = "taotao.cloud.ttc.circuitbreaker",
	name = "enabled",
	havingValue = "true")
public class CircuitbreakerAutoConfiguration implements InitializingBean {

	@Override
	public void afterPropertiesSet() throws Exception {
		// Reached only when the condition matched, so this log line confirms activation.
		LogUtils.started(CircuitbreakerAutoConfiguration.class, "taotao-cloud-starter-ttc");
	}
}
