/*
 * Active only when the RocketMQ name-server property is set, it creates a started producer for
 * RocketMQMessageQueueProvider and, once all singletons exist, one push consumer per bean carrying
 * MessageQueueListener. Each consumer takes that annotation's group, message model and selector,
 * and hands delivered batches to the bean as Message records. A batch counts as consumed only if
 * the bean acknowledges it. The producer and all consumers share the name-server address and are
 * shut down with the context.
 */
package com.taotao.cloud.mq.rocketmq;

import com.taotao.cloud.mq.common.Message;
import com.taotao.cloud.mq.common.MessageQueueConsumer;
import com.taotao.cloud.mq.common.consumer.MessageQueueListener;
import com.taotao.cloud.mq.common.consumer.MessageSelectorType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.MessageSelector;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.remoting.protocol.heartbeat.MessageModel;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

/**
 * Sends through RocketMQ and feeds each MessageQueueListener bean.
 */
@AutoConfiguration
@ConditionalOnProperty("taotao.cloud.mq.rocketmq.name-server")
@Import(RocketMQMessageQueueProvider.class)
public class RocketMQAutoConfiguration implements SmartInitializingSingleton {

    @Value("${taotao.cloud.mq.rocketmq.name-server}")
    private String nameServer;

    @Autowired
    private DefaultListableBeanFactory beanFactory;

    /**
     * Spring calls start after creating the producer and shutdown when the context closes; every
     * send uses this one fixed producer group.
     */
    @Bean(initMethod = "start", destroyMethod = "shutdown")
    public DefaultMQProducer defaultMQProducer() {
        var producer = new DefaultMQProducer("taotao-cloud-producer");
        producer.setNamesrvAddr(nameServer);
        return producer;
    }

    @Override
    public void afterSingletonsInstantiated() {
        // Runs after every singleton is created, so each annotated bean exists; the bean must
        // implement MessageQueueConsumer or the cast below fails on delivery.
        beanFactory.getBeansWithAnnotation(MessageQueueListener.class).forEach((name, bean) -> {
            var listener = beanFactory.findAnnotationOnBean(name, MessageQueueListener.class);
            var consumer = new DefaultMQPushConsumer(listener.group());
            consumer.setNamesrvAddr(nameServer);
            // valueOf needs the exact name of a RocketMQ enum constant; any other string throws
            // IllegalArgumentException and startup fails.
            consumer.setMessageModel(MessageModel.valueOf(listener.messageModel()));
            consumer.registerMessageListener((MessageListenerConcurrently) (delivered, consumeContext) -> {
                AtomicBoolean acknowledged = new AtomicBoolean();
                ((MessageQueueConsumer) bean).consume(delivered.stream().map(message ->
                        new Message(message.getTopic(), message.getTags(), message.getBody())).toList(),
                        () -> acknowledged.set(true));
                // consume runs synchronously, so only an acknowledgement made before it returns
                // counts; otherwise RocketMQ redelivers the batch later.
                return acknowledged.get() ? ConsumeConcurrentlyStatus.CONSUME_SUCCESS
                        : ConsumeConcurrentlyStatus.RECONSUME_LATER;
            });
            try {
                // SQL92 picks an SQL filter; any other selector type is treated as a tag
                // expression.
                consumer.subscribe(listener.topic(), MessageSelectorType.SQL92.equals(listener.selectorType())
                        ? MessageSelector.bySql(listener.selectorExpression())
                        : MessageSelector.byTag(listener.selectorExpression()));
                consumer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Ties each consumer's shutdown to the context's close, keyed by the bean name.
            beanFactory.registerDisposableBean(name + ".consumer", consumer::shutdown);
        });
    }
}
