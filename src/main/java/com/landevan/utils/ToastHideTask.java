/*
 * Cancels and clears the shared ToastUtils toast when the delayed hide fires.
 */
package com.landevan.utils;

final class ToastHideTask implements Runnable {
    @Override
    public void run() {
        if (ToastUtils.toast != null) {
            ToastUtils.toast.cancel();
            ToastUtils.toast = null;
        }
    }
}
