package com.taotao.boot.common.utils.log;

import org.slf4j.LoggerFactory;

/**
 * Logging helpers shared by the starters.
 */
public class LogUtils {

    /**
     * Logs at INFO, under the given class's logger, that the named starter started.
     */
    public static void started(Class<?> clazz, String starterName) {
        LoggerFactory.getLogger(clazz).info("{} started", starterName);
    }
}
