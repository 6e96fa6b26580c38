package com.taotao.cloud.data.mybatis.plus;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.handler.TenantLineHandler;
import com.taotao.cloud.data.mybatis.plus.annotation.EnableTaoTaoCloudMybatisTenant;

import net.sf.jsqlparser.expression.LongValue;
import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;

@SpringBootTest
class TenantTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableTaoTaoCloudMybatisTenant
    static class Application {

        @Bean
        TenantLineHandler tenantLineHandler() {
            return () -> new LongValue(1);
        }
    }

    public static class Note {
        public Long id;
        public String title;
    }

    @Mapper
    interface NoteMapper extends BaseMapper<Note> {
    }

    @Autowired
    NoteMapper mapper;

    @Test
    void readsAndWritesOnlyTheCurrentTenant() {
        assertThat(mapper.selectList(null)).extracting(note -> note.title).containsExactly("one");
        Note note = new Note();
        note.title = "new";
        mapper.insert(note);
        assertThat(mapper.selectList(null)).extracting(saved -> saved.title).containsExactly("one", "new");
    }
}
