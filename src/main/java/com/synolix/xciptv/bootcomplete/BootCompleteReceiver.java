/*
 * Listens for device boot and, on a background thread, waits ten seconds and then opens the splash
 * screen if the stored "auto_start" preference is "yes". goAsync keeps the broadcast pending until
 * that thread ends.
 */
package com.synolix.xciptv.bootcomplete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.synolix.xciptv.SplashActivity;
import com.synolix.xciptv.util.Config;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            SharedPreferences preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            // goAsync lets the ten-second wait run after onReceive returns; the result must be
            // finished later.
            PendingResult result = goAsync();
            new Thread(() -> {
                try {
                    Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. Waiting 10 Seconds");
                    Thread.sleep(10 * 1000);
                    // With no stored key, nothing is launched or logged.
                    if(preferences.contains("auto_start")) {
                        if(preferences.getString("auto_start", null).equals("yes")) {
                            Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED and Auto stat setting is on");
                            Intent startActivity = new Intent(context, SplashActivity.class);
                            // A receiver's context has no activity task, so starting an activity
                            // needs NEW_TASK.
                            startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(startActivity);
                        } else {
                            Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. But aut start setting is off.");
                        }
                    }
                } catch (InterruptedException e) {

                } finally {
                    // Runs even after an interrupted sleep, so the pending broadcast is always
                    // released.
                    result.finish();
                }
            }).start();

        }
    }
}
