/*
 * Receives message batches together with a handle for confirming them manually.
 */
package com.taotao.cloud.mq.common;

import com.taotao.cloud.mq.common.consumer.Acknowledgement;

import java.util.List;

public interface MessageQueueConsumer {

    void consume(List<Message> messages, Acknowledgement acknowledgement);

}
