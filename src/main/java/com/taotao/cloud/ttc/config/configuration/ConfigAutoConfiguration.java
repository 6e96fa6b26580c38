/*
 * Registers ConfigProperties for binding and reports startup through LogUtils after Spring
 * initializes this bean.
 */
package com.taotao.cloud.ttc.config.configuration;

import com.taotao.boot.common.utils.log.LogUtils;
import com.taotao.cloud.ttc.config.properties.ConfigProperties;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * Loaded only when taotao.cloud.ttc.config.enabled is exactly true; an absent key counts as
 * disabled, so ConfigProperties is then not bound either.
 */
@AutoConfiguration
@EnableConfigurationProperties({ConfigProperties.class})
@ConditionalOnProperty(
	prefix = "taotao.cloud.ttc.config",
	name = "enabled",
	havingValue = "true")
public class ConfigAutoConfiguration implements InitializingBean {

	@Override
	public void afterPropertiesSet() throws Exception {
		// Runs once, after Spring has set up this bean.
		LogUtils.started(ConfigAutoConfiguration.class, "taotao-cloud-starter-ttc");
	}
}
