/*
 * Finds the launcher activity through the package manager, starts it with the launch intent, and
 * follows the splash screen's hand-off to stShow, checking each window's status bar colour. Two
 * 500 ms steps of the main looper pin the hand-off to more than 500 and at most 1000 ms.
 */
package com.dorravel.fkStat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would: the launcher activity that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplashThenOpensCreationScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Throws IndexOutOfBoundsException, failing the test, when no activity answers the
        // launcher intent.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setComponent(new ComponentName(context, launcher.activityInfo.name));
        // asSubclass fails unless the declared class is an Activity.
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcherClass, launch).setup().get();
        assertEquals(SplashAc.class, splash.getClass());
        assertEquals(context.getColor(R.color.Bg), splash.getWindow().getStatusBarColor());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(stShow.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started stShow.
        assertTrue(splash.isFinishing());

        // Built from the very intent the splash sent, as the system would.
        Activity creation = Robolectric.buildActivity(stShow.class, next).setup().get();
        assertEquals(context.getColor(R.color.teal_700), creation.getWindow().getStatusBarColor());
    }
}
