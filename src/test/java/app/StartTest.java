/*
 * Checks that the manifest's application and MainActivity start under Robolectric and that
 * navigation first lands on the splash screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.fragment.NavHostFragment;

import c.b1.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsFromTheManifestOnTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RalretiaApplication);
        // The controller is closed by try-with-resources, which takes the activity down through
        // its lifecycle when the check ends.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Runs the tasks queued on the main looper, so the navigation host has settled on its
            // first destination before it is read.
            ShadowLooper.idleMainLooper();
            NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            assertEquals(R.id.splashFragment, host.getNavController().getCurrentDestination().getId());
            assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof app.ui.splash.SplashFragment);
        }
    }
}
