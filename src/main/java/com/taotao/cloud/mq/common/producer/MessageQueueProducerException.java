package com.taotao.cloud.mq.common.producer;

/**
 * Thrown when a message can't be sent.
 */
public class MessageQueueProducerException extends Exception {

    /**
     * Wraps whatever the RocketMQ client threw; the cause keeps the details.
     */
    public MessageQueueProducerException(Throwable cause) {
        super(cause);
    }
}
