package com.taotao.cloud.mq.common;

/**
 * A message: its topic, the tag that TAG and SQL92 selectors filter on, and its body.
 */
public record Message(String topic, String tag, byte[] body) {
}
