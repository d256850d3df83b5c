/*
 * Runs a wrapped task and catches any throwable it raises. When an error callback is given, the
 * failure is sent with the exception text to the listener held by that callback, then logged; with
 * no callback the error is dropped.
 */
package com.zx.sdk.common.utils;

import com.zx.core.impl.ErrorLogger;
import com.zx.core.impl.MessageFactory;
import com.zx.core.impl.CallbackWrapper;

/**
 * @description: ZX sdk 带有异常处理的runnable。
 */
public class ZXTask implements Runnable{
    private Runnable task;
    private ZXTask.ErrorCallback errorCallback;

    public interface ErrorCallback{

    }

    public ZXTask(Runnable task, ZXTask.ErrorCallback errorCallback)
    {
        this.task = task;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        try{
            if (task != null)
            {
                task.run();
            }
        }catch (Throwable e){
            if (errorCallback != null)
            {
                // The callback must be a CallbackWrapper, otherwise this cast throws
                // ClassCastException out of run.
                CallbackWrapper callbackWrapper = (CallbackWrapper)errorCallback;
                callbackWrapper.holder.listener.onMessage("MESSAGE_ON_ZXID_RECEIVED",
                        MessageFactory.createMessage(10008, e.getMessage()));
                ErrorLogger.logError(e, new StringBuilder().append("ZXCore start failed: "));
            }
        }
    }
}
