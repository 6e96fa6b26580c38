package com.taotao.cloud.mq.common.producer;

/**
 * 异步发送消息自定义回调函数
 */
public interface MessageSendCallback {

    /**
     * 消息发送成功时，触发自定义回调
     */
    void onSuccess(MessageSendResult sendResult);

    /**
     * 消息发送失败时，触发自定义回调
     */
    void onFailed(Throwable throwable);

}
