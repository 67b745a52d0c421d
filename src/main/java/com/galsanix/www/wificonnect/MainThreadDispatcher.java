package com.galsanix.www.wificonnect;

import android.os.Looper;
import android.os.Message;

/**
 * 
 * 处理运行在主线程的回调 Handler
 * 
 */
public final class MainThreadDispatcher {

    /**
     * the unique handler
     */
    private static final WiFiEventHandler handler = new WiFiEventHandler(
            Looper.getMainLooper());

    /**
     * <p>
     * 描述: 获得主线程的 Handler
     * </p>
     * 
     * @return
     */
    public static WiFiEventHandler getHandler() {
        // The handler is bound to the main looper, so everything it handles runs on the main
        // thread.
        return handler;
    }

    /**
     * <p>
     * 描述:取消对应的Pending state
     * </p>
     * 
     * @param connectState
     */
    public static final void cancelPendingFor(Object connectState) {
        // This removes only messages with what 9 whose obj is this same object.
        handler.removeMessages(9, connectState);
    }

    /**
     * @param msg
     * @return
     */
    public static final boolean send(Message msg) {
        return handler.sendMessage(msg);
    }

    /**
     * <p>
     * 描述:延迟20秒发送消息
     * </p>
     * 
     * @param msg
     * @return
     */
    public static final boolean sendDelayed(Message msg) {
        // The delay is fixed at 20000 ms, longer than the 15000 ms used by SystemStateDispatcher.
        return handler.sendMessageDelayed(msg, 20000);
    }

    @Override
    public final String toString() {
        final StringBuilder s = new StringBuilder();
        s.append("Handler (").append(getClass().getName()).append(')');
        s.append(" {")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append('}');
        return s.toString();
    }

}
