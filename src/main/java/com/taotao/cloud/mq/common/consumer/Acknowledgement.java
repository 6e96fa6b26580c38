/*
 * Single-method handle a consumer calls to confirm processed messages.
 */
package com.taotao.cloud.mq.common.consumer;

/**
 * 手动提交确认
 */
@FunctionalInterface
public interface Acknowledgement {

    void acknowledge();

}
