package com.galsanix.www.wificonnect;

import android.os.HandlerThread;
import android.os.Message;

/**
 * 系统状态处理中心, 用于异步处理系统状态变化的消息
 * 
 * 
 */
public final class SystemStateDispatcher {

    /**
     * The thread must be started in the static block before handler is built below. getLooper on
     * an unstarted thread returns null, so these declarations must stay in this order.
     */
    private static final HandlerThread workerThread = new HandlerThread(
            "SystemStateAsyncHandlerThread");
    static {
        workerThread.start();
    }

    /**
     * the unique background worker thread
     */

    private static final WiFiConnectHandler handler = new WiFiConnectHandler(
            workerThread.getLooper());

    /**
     * <p>
     * 描述: 获得后台线程的 Handler
     * </p>
     * 
     * @return
     */
    public static WiFiConnectHandler getHandler() {
        return handler;
    }

    /**
     * post a message to queue
     * 
     * @param msg
     * @return boolean
     */
    public static final boolean send(Message msg) {
        return handler.sendMessage(msg);
    }

    /**
     * <p>
     * 描述: 移除队列中 what 为 12 的消息
     * </p>
     */
    public static final void cancelPending() {
        // Only messages with what 12 are removed; all others stay queued.
        handler.removeMessages(12);
    }

    /**
     * <p>
     * 描述: 延迟15秒发送消息
     * </p>
     * 
     * @param msg
     * @return boolean
     */
    public static final boolean sendDelayed(Message msg) {
        // The delay is fixed at 15000 ms.
        return handler.sendMessageDelayed(msg, 15000);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Handler (").append(getClass().getName()).append(')');
        sb.append(" {").append(Integer.toHexString(System.identityHashCode(this)))
                .append('}');
        return sb.toString();
    }

}
