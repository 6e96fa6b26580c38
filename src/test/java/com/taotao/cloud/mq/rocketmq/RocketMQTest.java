/*
 * Runs an in-process RocketMQ name server and broker, then boots the auto-configuration against
 * them with one listener bean. The test sends through MessageQueueProvider synchronously,
 * asynchronously and to an invalid topic. It then checks that the SQL92 selector delivers only the
 * paid message, that the unacknowledged first delivery is redelivered, and that the acknowledged
 * one does not come again.
 */
package com.taotao.cloud.mq.rocketmq;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.taotao.cloud.mq.common.Message;
import com.taotao.cloud.mq.common.MessageQueueConsumer;
import com.taotao.cloud.mq.common.MessageQueueProvider;
import com.taotao.cloud.mq.common.consumer.Acknowledgement;
import com.taotao.cloud.mq.common.consumer.MessageQueueListener;
import com.taotao.cloud.mq.common.consumer.MessageSelectorType;
import com.taotao.cloud.mq.common.producer.MessageQueueProducerException;
import com.taotao.cloud.mq.common.producer.MessageSendCallback;

import java.io.File;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.rocketmq.broker.BrokerStartup;
import org.apache.rocketmq.common.MQVersion;
import org.apache.rocketmq.namesrv.NamesrvStartup;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.util.FileSystemUtils;

@SpringBootTest(classes = RocketMQTest.PaidOrders.class,
        properties = "taotao.cloud.mq.rocketmq.name-server=127.0.0.1:9876")
class RocketMQTest {

    @EnableAutoConfiguration
    @MessageQueueListener(topic = "orders", group = "paid-orders", selectorType = MessageSelectorType.SQL92,
            selectorExpression = "TAGS = 'paid'")
    static class PaidOrders implements MessageQueueConsumer {
        /**
         * Static so the test can read the tags delivered to the listener bean that Spring creates.
         */
        static final LinkedBlockingQueue<String> TAGS = new LinkedBlockingQueue<>();
        final AtomicBoolean delivered = new AtomicBoolean();

        @Override
        public void consume(List<Message> messages, Acknowledgement acknowledgement) {
            messages.forEach(message -> TAGS.add(message.tag()));
            // getAndSet returns false on the first call, so the first delivery goes unacknowledged
            // and is retried; every later one is acknowledged.
            if (delivered.getAndSet(true)) {
                acknowledgement.acknowledge();
            }
        }
    }

    @BeforeAll
    static void startRocketMQ() throws Exception {
        // Deletes target/rocketmq so a run does not start with files left by an earlier one.
        FileSystemUtils.deleteRecursively(new File("target/rocketmq"));
        System.setProperty("rocketmq.home.dir", "target");
        System.setProperty("rocketmq.remoting.version", String.valueOf(MQVersion.CURRENT_VERSION));
        System.setProperty("rocketmq.client.rebalance.waitInterval", "1000");
        // Runs in @BeforeAll, before the Spring context is built, so the producer and consumer
        // find a running name server.
        var nameServer = NamesrvStartup.main0(new String[0]);
        var broker = BrokerStartup.start(BrokerStartup.createBrokerController(
                new String[] {"-n", "127.0.0.1:9876", "-c", "src/test/resources/broker.conf"}));
        // Re-registers the broker until the name server has route data for TBW102, RocketMQ's
        // default topic for auto-creating topics such as orders on first send.
        while (nameServer.getRouteInfoManager().pickupTopicRouteData("TBW102") == null) {
            broker.registerBrokerAll(true, false, true);
        }
    }

    @Test
    void sendsAndDeliversMatchingMessagesUntilAcknowledged(@Autowired MessageQueueProvider provider)
            throws Exception {
        assertThat(provider.syncSend(new Message("orders", "new", new byte[1])).messageId()).isNotBlank();
        var callback = Mockito.mock(MessageSendCallback.class);
        provider.asyncSend(new Message("orders", "paid", new byte[1]), callback);
        Mockito.verify(callback, Mockito.timeout(10_000))
                .onSuccess(Mockito.argThat(result -> !result.messageId().isBlank()));
        // The space makes the topic name invalid, so syncSend throws the wrapped exception.
        assertThatThrownBy(() -> provider.syncSend(new Message("bad topic", "a", new byte[1])))
                .isInstanceOf(MessageQueueProducerException.class);
        // The "new" message never arrives. "paid" comes once unacknowledged and once more after
        // the retry delay, which the 60-second waits allow for.
        assertThat(PaidOrders.TAGS.poll(60, SECONDS)).isEqualTo("paid");
        assertThat(PaidOrders.TAGS.poll(60, SECONDS)).isEqualTo("paid");
        // Three quiet seconds show that the acknowledged redelivery was not sent again.
        assertThat(PaidOrders.TAGS.poll(3, SECONDS)).isNull();
    }
}
