/*
 * Boots MyBatis-Plus with a tenant handler that always returns tenant 1. Through a plain mapper,
 * it checks that reads return only the title "one" and that an inserted note then appears beside
 * it.
 */
package com.taotao.cloud.data.mybatis.plus;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.handler.TenantLineHandler;
import com.taotao.cloud.data.mybatis.plus.annotation.EnableTaoTaoCloudMybatisTenant;

import net.sf.jsqlparser.expression.LongValue;
import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;

@SpringBootTest(classes = TenantTest.Application.class)
class TenantTest {

    @EnableAutoConfiguration
    @EnableTaoTaoCloudMybatisTenant
    static class Application {

        @Bean
        TenantLineHandler tenantLineHandler() {
            // Every statement is scoped to tenant 1, given as a JSQLParser long literal.
            return () -> new LongValue(1);
        }
    }

    record Note(String title) {
    }

    @Mapper
    interface NoteMapper extends BaseMapper<Note> {
    }

    @Test
    void readsAndWritesOnlyTheCurrentTenant(@Autowired NoteMapper mapper) {
        assertThat(mapper.selectList(null)).extracting(Note::title).containsExactly("one");
        // Note has no tenant field; the interceptor supplies the tenant column on insert, which is
        // why the new row passes the next tenant-filtered read.
        mapper.insert(new Note("new"));
        assertThat(mapper.selectList(null)).extracting(Note::title).containsExactly("one", "new");
    }
}
