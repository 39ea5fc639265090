/*
 * Robolectric test that a boot-completed broadcast starts SplashActivity only when the stored
 * auto_start preference is "yes". The helper stores the preference, broadcasts, drains the main
 * looper, checks that nothing has started yet, then blocks on the receiver's pending result before
 * reading the started activity.
 */
package com.synolix.xciptv.bootcomplete;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.synolix.xciptv.SplashActivity;
import com.synolix.xciptv.util.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    private Intent boot(Application app, String autoStart) throws Exception {
        // commit() writes synchronously, so the receiver sees the new value at once.
        app.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().putString("auto_start", autoStart).commit();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        app.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Takes the first matching receiver and waits for its asynchronous pending result to
        // finish.
        shadowOf(shadowOf(shadowOf(app).getReceiversForIntent(boot).get(0)).getOriginalPendingResult()).getFuture().get();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bootStartsSplashOnlyWhenAutoStartIsYes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(boot(app, "no"));
        assertEquals(SplashActivity.class.getName(), boot(app, "yes").getComponent().getClassName());
    }
}
