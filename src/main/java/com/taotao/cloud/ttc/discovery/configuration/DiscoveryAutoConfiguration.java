/*
 * Registers DiscoveryProperties for binding and reports startup through LogUtils after Spring
 * initializes this bean.
 */
package com.taotao.cloud.ttc.discovery.configuration;

import com.taotao.boot.common.utils.log.LogUtils;
import com.taotao.cloud.ttc.discovery.properties.DiscoveryProperties;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * Both this class and its properties binding depend on taotao.cloud.ttc.discovery.enabled being
 * true; leaving the key unset disables them.
 */
@AutoConfiguration
@EnableConfigurationProperties({DiscoveryProperties.class})
@ConditionalOnProperty(
	prefix = "taotao.cloud.ttc.discovery",
	name = "enabled",
	havingValue = "true")
public class DiscoveryAutoConfiguration implements InitializingBean {

	@Override
	public void afterPropertiesSet() throws Exception {
		// Runs once, after dependency injection, only when the condition above matched.
		LogUtils.started(DiscoveryAutoConfiguration.class, "taotao-cloud-starter-ttc");
	}
}
