package com.taotao.cloud.mq.common;

/**
 * A message: topic, tag (for selectors) and body.
 */
public record Message(String topic, String tag, byte[] body) {
}
