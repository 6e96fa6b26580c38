package com.taotao.cloud.mq.common.producer;

/**
 * A sent message's id.
 */
public record MessageSendResult(String messageId) {
}
