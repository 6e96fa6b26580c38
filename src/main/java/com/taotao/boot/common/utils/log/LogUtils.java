package com.taotao.boot.common.utils.log;

import org.slf4j.LoggerFactory;

/**
 * Logs, under the caller's class, that a starter started.
 */
public class LogUtils {

    /**
     * Looks up the logger on each call, so the line is logged under clazz rather than LogUtils.
     */
    public static void started(Class<?> clazz, String starterName) {
        LoggerFactory.getLogger(clazz).info("{} started", starterName);
    }
}
