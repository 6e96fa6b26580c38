/*
 * For each ttc starter, enabling only its property must yield exactly two beans in
 * com.taotao.cloud.ttc subpackages: its properties record and one bean from its configuration
 * package.
 */
package com.taotao.cloud.ttc;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

@EnableAutoConfiguration
class TtcAutoConfigurationTest {

	@ParameterizedTest
	@ValueSource(strings = {"Circuitbreaker", "Config", "Discovery", "Ratelimit", "Router"})
	void enabledPropertyStartsThatStarterAlone(String name) {
		String starter = "taotao.cloud.ttc." + name.toLowerCase();
		// For Router, the property is taotao.cloud.ttc.router.enabled. The filter skips this test
		// class because its package has no trailing dot, and a default toString begins with the
		// class name.
		new ApplicationContextRunner().withUserConfiguration(TtcAutoConfigurationTest.class)
			.withPropertyValues(starter + ".enabled=true")
			.run(context -> assertThat(context.getBeansOfType(Object.class).values())
				.filteredOn(bean -> bean.getClass().getPackageName().startsWith("com.taotao.cloud.ttc."))
				.map(Object::toString).hasSize(2)
				.contains(name + "Properties[enabled=true]")
				.anyMatch(bean -> bean.startsWith("com." + starter + ".configuration.")));
	}
}
