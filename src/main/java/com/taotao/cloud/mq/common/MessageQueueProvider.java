/*
 * Sends messages either synchronously, returning a send result, or asynchronously, reporting
 * success or failure through the callback; both may throw a producer exception.
 */
package com.taotao.cloud.mq.common;

import com.taotao.cloud.mq.common.producer.MessageQueueProducerException;
import com.taotao.cloud.mq.common.producer.MessageSendCallback;
import com.taotao.cloud.mq.common.producer.MessageSendResult;

public interface MessageQueueProvider {

    MessageSendResult syncSend(Message message) throws MessageQueueProducerException;

    void asyncSend(Message message, MessageSendCallback callback) throws MessageQueueProducerException;

}
