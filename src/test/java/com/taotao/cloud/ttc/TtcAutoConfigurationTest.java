package com.taotao.cloud.ttc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import com.taotao.cloud.ttc.circuitbreaker.properties.CircuitbreakerProperties;
import com.taotao.cloud.ttc.config.properties.ConfigProperties;
import com.taotao.cloud.ttc.discovery.properties.DiscoveryProperties;
import com.taotao.cloud.ttc.ratelimit.properties.RatelimitProperties;
import com.taotao.cloud.ttc.router.properties.RouterProperties;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class TtcAutoConfigurationTest {

	@EnableAutoConfiguration
	static class Application {
	}

	static Stream<Arguments> starters() {
		return Stream.of(
			arguments("circuitbreaker", new CircuitbreakerProperties(true)),
			arguments("config", new ConfigProperties(true)),
			arguments("discovery", new DiscoveryProperties(true)),
			arguments("ratelimit", new RatelimitProperties(true)),
			arguments("router", new RouterProperties(true)));
	}

	@ParameterizedTest
	@MethodSource("starters")
	void enabledPropertyStartsThatStarterAlone(String name, Record properties) {
		new ApplicationContextRunner().withUserConfiguration(Application.class)
			.withPropertyValues("taotao.cloud.ttc." + name + ".enabled=true")
			.run(context -> assertThat(context.getBeansOfType(Object.class).values())
				.filteredOn(bean -> bean.getClass().getPackageName().startsWith("com.taotao.cloud.ttc."))
				.hasSize(2).contains(properties)
				.allMatch(bean -> bean.getClass().getPackageName().startsWith("com.taotao.cloud.ttc." + name + ".")));
	}
}
