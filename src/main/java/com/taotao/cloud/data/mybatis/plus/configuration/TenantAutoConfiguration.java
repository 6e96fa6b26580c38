/*
 * Builds the MyBatis-Plus interceptor around a tenant line inner interceptor, which adds tenant
 * conditions to SQL using the tenant id from the application's TenantLineHandler bean.
 */
package com.taotao.cloud.data.mybatis.plus.configuration;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.handler.TenantLineHandler;
import com.baomidou.mybatisplus.extension.plugins.inner.TenantLineInnerInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus's tenant line interceptor on the application's TenantLineHandler.
 */
@Configuration
public class TenantAutoConfiguration {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor(TenantLineHandler tenantLineHandler) {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Needs exactly one TenantLineHandler bean; with none, or with several and no primary, the
        // context fails to start.
        interceptor.addInnerInterceptor(new TenantLineInnerInterceptor(tenantLineHandler));
        return interceptor;
    }
}
