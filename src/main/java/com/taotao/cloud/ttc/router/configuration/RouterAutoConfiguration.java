/*
 * Registers RouterProperties for binding and reports startup through LogUtils after Spring
 * initializes this bean.
 */
package com.taotao.cloud.ttc.router.configuration;

import com.taotao.boot.common.utils.log.LogUtils;
import com.taotao.cloud.ttc.router.properties.RouterProperties;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * Activates only when taotao.cloud.ttc.router.enabled is true; without the key, RouterProperties
 * is not bound and nothing here loads.
 */
@AutoConfiguration
@EnableConfigurationProperties({RouterProperties.class})
@ConditionalOnProperty(
	prefix = "taotao.cloud.ttc.router",
	name = "enabled",
	havingValue = "true")
public class RouterAutoConfiguration implements InitializingBean {

	@Override
	public void afterPropertiesSet() throws Exception {
		// Called once by Spring after this bean's properties are set.
		LogUtils.started(RouterAutoConfiguration.class, "taotao-cloud-starter-ttc");
	}
}
