/*
 * Registers RatelimitProperties for binding and reports startup through LogUtils after Spring
 * initializes this bean.
 */
package com.taotao.cloud.ttc.ratelimit.configuration;

import com.taotao.boot.common.utils.log.LogUtils;
import com.taotao.cloud.ttc.ratelimit.properties.RatelimitProperties;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * Requires taotao.cloud.ttc.ratelimit.enabled to equal true; an absent or false value skips this
 * class and the RatelimitProperties binding.
 */
@AutoConfiguration
@EnableConfigurationProperties({RatelimitProperties.class})
@ConditionalOnProperty(
	prefix = "taotao.cloud.ttc.ratelimit",
	name = "enabled",
	havingValue = "true")
public class RatelimitAutoConfiguration implements InitializingBean {

	@Override
	public void afterPropertiesSet() throws Exception {
		// Called once by Spring after this bean's properties are set.
		LogUtils.started(RatelimitAutoConfiguration.class, "taotao-cloud-starter-ttc");
	}
}
