/*
 * Test helpers shared with BrowseTest, plus a test that prints the texts of the freshly launched
 * home screen.
 */
package app;

import android.view.*;
import android.widget.TextView;

import com.goldenstarwallpaper.kpopwallpapers.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start: Robolectric, the host, runs MainActivity; this prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.out.println(texts(launch().getWindow().getDecorView()));
    }

    public static MainActivity launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        return activity;
    }

    public static void settle() {
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 20 ms real sleep, about 400 ms in all, give Volley's worker
            // threads time to answer before the main looper runs what they posted.
            java.util.concurrent.locks.LockSupport.parkNanos(20000000);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    public static String texts(View view) {
        // Only shown TextViews count, buttons included, each followed by a space, and children are
        // added depth first, giving e.g. "A 2 Open ".
        String texts = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + " " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
