/*
 * Logs the message of every uncaught throwable; a SecurityException is swallowed after logging,
 * while any other throwable is passed on to the current default uncaught-exception handler.
 */
package app.base;

import android.util.Log;

import androidx.annotation.NonNull;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        if (e instanceof SecurityException){
            Log.e("jizhanlog",String.valueOf(e.getMessage()));
        }else{
            Log.e("jizhanlog",String.valueOf(e.getMessage()));
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(t,e);
        }
    }
}
