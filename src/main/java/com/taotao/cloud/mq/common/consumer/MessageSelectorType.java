package com.taotao.cloud.mq.common.consumer;

/**
 * 消息过滤类型，包含：SQL92 和 TAG
 */
public class MessageSelectorType {

    /**
     * 消息 TAG 过滤
     */
    public static final String TAG = "TAG";

    /**
     * 消息 SQL 过滤
     */
    public static final String SQL92 = "SQL92";

}
