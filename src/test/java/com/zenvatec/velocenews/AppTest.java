/*
 * Checks navigation under Robolectric: the launcher opens Home, every screen's tab bar reaches
 * every other screen and lacks a tab to itself, the about screen shows its text, and each screen's
 * options menu holds Settings. Before each test a FeedServer on a free loopback port serves
 * stubs/feeds, so feed screens opened by tab presses have something to load; it is stopped after
 * each test. Screens does the launching, pressing and reading.
 */
package com.zenvatec.velocenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * HANDLERS and SCREENS are parallel: HANDLERS[i] is the tag of the tab that opens SCREENS[i],
     * so index 0 pairs "toHome" with Home; reordering one alone breaks both loops.
     */
    private static final String[] HANDLERS = {"toHome", "toBlog", "toTwit", "toTube", "toAbout"};
    private static final Class<?>[] SCREENS = {Home.class, Home2.class, Home3.class, Home4.class, Home5.class};

    private HttpServer server;

    @Before
    public void startFeeds() throws Exception {
        // Port 0 lets the server pick a free port, and start points the JVM's HTTP proxy at it.
        server = FeedServer.start(new File("stubs/feeds"), 0);
    }

    @After
    public void stopFeeds() {
        server.stop(0);
    }

    @Test
    public void launcherOpensHomeWithItsTabBar() throws Exception {
        Activity home = Screens.launch();
        assertEquals(Home.class, home.getClass());
        assertEquals("Blog", ((Button) home.getWindow().getDecorView().findViewWithTag("toBlog")).getText().toString());
    }

    @Test
    public void eachTabOpensTheScreenItNames() throws Exception {
        Activity home = Screens.launch();
        for (int from = 0; from < SCREENS.length; from++) {
            // Index 0 is Home itself; any other screen is opened from Home, e.g. from = 2 presses
            // "toTwit" and expects Home3.
            Activity screen = from == 0 ? home : Screens.press(home, HANDLERS[from]);
            assertEquals(SCREENS[from], screen.getClass());
            for (int to = 0; to < SCREENS.length; to++) {
                if (to == from) {
                    // A screen has no tab to itself, so its own tag finds no view.
                    assertNull(screen.getWindow().getDecorView().findViewWithTag(HANDLERS[to]));
                } else {
                    assertEquals(SCREENS[to], Screens.press(screen, HANDLERS[to]).getClass());
                }
            }
        }
    }

    @Test
    public void aboutShowsTheAboutText() throws Exception {
        Activity about = Screens.press(Screens.launch(), "toAbout");
        assertTrue(Screens.show(about).contains(about.getString(R.string.AboutText)));
    }

    @Test
    public void eachScreenOffersSettingsInItsMenu() throws Exception {
        Activity home = Screens.launch();
        for (String handler : HANDLERS) {
            // Home has no "toHome" tab, so the launched Home stands in for that entry.
            Activity screen = handler.equals("toHome") ? home : Screens.press(home, handler);
            // The RoboMenu receives the inflated items so findItem can look them up.
            Menu menu = new RoboMenu(screen);
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        }
    }
}
