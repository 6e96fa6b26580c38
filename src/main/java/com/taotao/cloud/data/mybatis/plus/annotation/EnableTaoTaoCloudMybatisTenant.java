package com.taotao.cloud.data.mybatis.plus.annotation;

import com.taotao.cloud.data.mybatis.plus.configuration.TenantAutoConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 启用MybatisPlus多租户
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import(TenantAutoConfiguration.class)
public @interface EnableTaoTaoCloudMybatisTenant {

}
