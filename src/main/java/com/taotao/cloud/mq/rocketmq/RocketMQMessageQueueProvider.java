/*
 * Adapts the common Message to RocketMQ's message and sends it with the injected producer,
 * blocking in syncSend and using a callback in asyncSend. Both wrap any exception thrown while
 * sending in MessageQueueProducerException, and message ids come back as MessageSendResult.
 */
package com.taotao.cloud.mq.rocketmq;

import com.taotao.cloud.mq.common.Message;
import com.taotao.cloud.mq.common.MessageQueueProvider;
import com.taotao.cloud.mq.common.producer.MessageQueueProducerException;
import com.taotao.cloud.mq.common.producer.MessageSendCallback;
import com.taotao.cloud.mq.common.producer.MessageSendResult;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendCallback;
import org.apache.rocketmq.client.producer.SendResult;

/**
 * Sends messages through RocketMQ's DefaultMQProducer.
 */
public record RocketMQMessageQueueProvider(DefaultMQProducer producer) implements MessageQueueProvider {

    @Override
    public MessageSendResult syncSend(Message message) throws MessageQueueProducerException {
        try {
            // Blocks until the broker replies; a failed or timed-out send surfaces here as the
            // wrapped exception.
            return new MessageSendResult(producer.send(toRocketMQ(message)).getMsgId());
        } catch (Exception e) {
            throw new MessageQueueProducerException(e);
        }
    }

    @Override
    public void asyncSend(Message message, MessageSendCallback callback) throws MessageQueueProducerException {
        try {
            // Errors raised before the send is handed off are thrown here; failures after that
            // reach only callback.onFailed.
            producer.send(toRocketMQ(message), new SendCallback() {
                @Override
                public void onSuccess(SendResult sendResult) {
                    callback.onSuccess(new MessageSendResult(sendResult.getMsgId()));
                }

                @Override
                public void onException(Throwable throwable) {
                    callback.onFailed(throwable);
                }
            });
        } catch (Exception e) {
            throw new MessageQueueProducerException(e);
        }
    }

    private static org.apache.rocketmq.common.message.Message toRocketMQ(Message message) {
        // Only topic, tag and body are carried over; no keys or user properties are set.
        return new org.apache.rocketmq.common.message.Message(message.topic(), message.tag(), message.body());
    }
}
