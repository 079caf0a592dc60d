/*
 * Tests the app's screens under Robolectric against a local HTTP server. start makes that server
 * the HTTP proxy, so every API request reaches handle. handle answers from the answers map, keyed
 * by the text after action=. Each test drives the UI through small helpers that click tabs, the
 * drawer or the refresh listener. It then lets the main looper settle and compares the visible
 * texts gathered by Start.texts.
 */
package app;

import static app.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.widget.*;

import app.models.Wallpaper;
import app.ui.browse.*;
import app.utils.*;

import com.goldenstarwallpaper.kpopwallpapers.R;
import com.goldenstarwallpaper.kpopwallpapers.activities.*;
import com.sun.net.httpserver.*;

import java.util.HashMap;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The screens, against a server that fails what it has no answer for. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest implements HttpHandler {
    HashMap<String, String> answers = new HashMap<String, String>();
    MainActivity activity;

    @Override
    public void handle(HttpExchange exchange) throws java.io.IOException {
        // getQuery() is e.g. "action=get_category_detail&category_id=2", and substring(7) drops
        // "action=", leaving the key used in answers.
        String body = answers.get(exchange.getRequestURI().getQuery().substring(7));
        // A missing answer gives status 500, which Volley delivers to the error listener; length 0
        // sends the body chunked.
        exchange.sendResponseHeaders(body == null ? 500 : 200, 0);
        // Concatenating with an empty string writes "null" for a missing answer instead of failing
        // on null.
        exchange.getResponseBody().write(("" + body).getBytes());
        exchange.close();
    }

    @Before
    public void start() throws Exception {
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        // org.json accepts these unquoted keys and values, and the empty middle object does not
        // appear in the texts the tests expect.
        answers.put("get_category", "[{category_id:1,category_name:A,category_image:a,total_wallpaper:2},{},"
                + "{category_id:2,category_name:Bb,category_image:b,total_wallpaper:5}]");
        answers.put("get_recent", "[{image_name:S},{image_name:L}]");
        answers.put("get_popular", "[{image_name:L}]");
        answers.put("get_category_detail&category_id=2", "[{image_name:D}]");
        activity = launch();
    }

    String tab(int tab) {
        // A tab's index is its child index in the TabLayout, and the texts come only from the
        // visible page, since hidden pages fail isShown.
        MainTabsFragment.tabLayout.getChildAt(tab).performClick();
        settle();
        return texts(MainTabsFragment.viewPager);
    }

    String screen() {
        return texts(activity.getWindow().getDecorView());
    }

    CategoryFragment categories() {
        return (CategoryFragment) MainTabsFragment.viewPager.pages[0];
    }

    void online(boolean online) {
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class).getActiveNetworkInfo()).setConnectionStatus(online);
    }

    void pull() {
        // Calls the refresh listener directly instead of making a swipe gesture.
        categories().swipeRefresh.listener.onRefresh();
        settle();
    }

    void drawer(int entry) {
        ((ViewGroup) activity.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        // Picks an entry from the popup the click just opened: 0 is home and 1 is favorites.
        activity.onMenuItemClick(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(entry));
        settle();
    }

    @Test
    public void categoriesAndTheirAd() {
        assertEquals("A 2 Open Bb 5 Open ", tab(0));
        answers.put("get_category", "[]");
        pull();
        assertEquals("No items ", tab(0));
        answers.clear();
        // With no answers left, every request gets 500, so the refresh ends in the network error
        // toast.
        pull();
        assertEquals("Network error", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        categories().interstitialAd.listener.onAdClosed();
        assertEquals(2, categories().interstitialAd.loads);
    }

    @Test
    public void offline() {
        online(false);
        activity = launch();
        assertEquals("A 2 Open Bb 5 Open ", tab(0));
        pull();
        // Offline, a pull leaves a Snackbar at the end of the screen, its text followed by its
        // action.
        assertTrue(screen().endsWith("You are offline  Retry "));
        online(true);
        answers.put("get_category", "[]");
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1).performClick();
        assertEquals("No items ", tab(0));
    }

    @Test
    public void search() {
        tab(0);
        ((SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().getItem(0).getActionView()).setQuery("bB", false);
        assertEquals("Bb 5 Open ", tab(0));
    }

    @Test
    public void categoryDetail() {
        tab(0);
        // Taps the button of the second category, Bb, whose id 2 selects the get_category_detail
        // answer "D".
        categories().recyclerView.getChildAt(1).findViewById(R.id.favorite).performClick();
        View detail = Robolectric.buildActivity(CategoryDetailActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        settle();
        assertEquals("D ", texts(detail));
    }

    @Test
    public void homeAndDrawer() {
        assertEquals("Wallpapers Category Recent Popular S L ", screen());
        // The home screen opens on the second tab, Recent, whose items are S and L.
        assertTrue(MainTabsFragment.tabLayout.getChildAt(1).isSelected());
        assertEquals("L ", tab(2));
        drawer(1);
        assertEquals("Favorite No favorites yet ", screen());
        drawer(0);
        assertEquals("S L ", tab(1));
    }

    @Test
    public void favoritesAndSlider() {
        drawer(1);
        DatabaseHelper db = new DatabaseHelper(activity);
        db.toggleFavorite(new Wallpaper("1", "One", "u1"));
        db.toggleFavorite(new Wallpaper("2", "Two", "u2"));
        new FavoriteRefreshRunnable(activity.favoriteFragment).run();
        settle();
        activity.favoriteFragment.recyclerView.getChildAt(0).performClick();
        ActivityImageSlider slider = Robolectric.buildActivity(ActivityImageSlider.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // The pointer goes down at x 300, moves to 200 and lifts at 100, 10 ms apart. That is
            // a leftward fling, so the slider moves from One to Two.
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}[i], 300 - 100 * i, 99, 0));
        }
        // Two was a favorite, so the tap removes it and the label turns to Add to favorites.
        slider.favorite.performClick();
        assertEquals("Two\nu2 Add to favorites ", texts(slider.getWindow().getDecorView()));
        assertFalse(db.isFavorite("2"));
    }
}
