package com.taotao.cloud.mq.common.consumer;

/**
 * 消息投递模式，包含：BROADCASTING 和 CLUSTERING
 */
public class MessageModel {

    /**
     * 广播消息
     */
    public static final String BROADCASTING = "BROADCASTING";

    /**
     * 集群消息
     */
    public static final String CLUSTERING = "CLUSTERING";

}
