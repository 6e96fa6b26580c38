/*
 * Annotation kept at runtime so bean definitions can be scanned for it to subscribe a bean to a
 * topic.
 */
package com.taotao.cloud.mq.common.consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Subscribes the marked MessageQueueConsumer bean to a topic.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageQueueListener {

    String topic();

    String group();

    String messageModel() default MessageModel.CLUSTERING;

    String selectorType() default MessageSelectorType.TAG;

    /**
     * With the tag selector, * takes all tags.
     */
    String selectorExpression() default "*";
}
