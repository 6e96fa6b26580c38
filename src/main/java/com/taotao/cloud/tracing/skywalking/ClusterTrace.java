/*
 * Contract for setting, reading and clearing a trace ID, where reading returns an empty string
 * unless an implementation overrides it.
 */
package com.taotao.cloud.tracing.skywalking;

public interface ClusterTrace {
    /**
     * 获取日志ID (skyWalking日志id)
     */
    default String getTraceId() {
        return "";
    }
    /**
     * 设置日志ID
     */
    void setTraceId(String traceId);

    void removeTraceId();

}
