package com.taotao.cloud.mq.common.producer;

/**
 * The outcome of a send: the id the broker gave the message.
 */
public record MessageSendResult(String messageId) {
}
