/*
 * Launches activities the way the system would. launcherIntent asks the package manager for the
 * launch intent the manifest declares and asserts that there is one. launch loads the intent's
 * component class by name, builds it with Robolectric and hands it the intent, then runs it
 * through setup to a resumed screen.
 */
package com.sytetec.llp.splash;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

/** Starts activities the way the system does: the launcher from the manifest, the others from the intents the app sends. */
final class Start {
    private Start() {
    }

    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest declares a launcher", intent);
        return intent;
    }

    static Activity launch(Intent intent) throws Exception {
        // Class.forName throws ClassNotFoundException for a class absent from the build, and
        // asSubclass throws ClassCastException for one that is not an Activity. StartRun catches
        // only the first kind.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
