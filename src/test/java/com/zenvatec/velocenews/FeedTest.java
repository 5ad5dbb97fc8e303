/*
 * Runs each feed screen against FeedServer serving a TemporaryFolder that every test fills itself.
 * feed writes <id>.rss, the file FeedServer returns when a request's _id or screen_name parameter
 * equals that id; assertFeedScreen opens the screen from Home's tab, compares the drawn rows and
 * taps the second. A test that writes no file gets a 404 from the server.
 */
package com.zenvatec.velocenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each feed screen against the feed server stand-in serving this test's own feeds. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Each test gets a fresh, empty root, so one test's feeds are never seen by another.
     */
    @Rule
    public TemporaryFolder feeds = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startFeeds() throws Exception {
        // JUnit applies the rule around @Before, so the folder exists when the server starts.
        server = FeedServer.start(feeds.getRoot(), 0);
    }

    @After
    public void stopFeeds() {
        server.stop(0);
    }

    /** Writes a feed whose channel has its own title and link, and whose titles hold an entity. */
    private void feed(String id, String description1, String description2) throws Exception {
        // The channel's own title and link precede the items to show they never become rows;
        // "&amp;" checks the entity reaches the row as "&".
        Files.writeString(new File(feeds.getRoot(), id + ".rss").toPath(),
                "<rss version=\"2.0\"><channel><title>Channel</title><link>http://feed.example/</link>"
                + "<item><title>Fish &amp; chips</title><link>http://feed.example/1</link><pubDate>Mon, 07 Dec 2026</pubDate>"
                + "<description>" + description1 + "</description></item>"
                + "<item><title>Second</title><link>http://feed.example/2</link><pubDate>Tue, 08 Dec 2026</pubDate>"
                + "<description>" + description2 + "</description></item></channel></rss>");
    }

    /** Opens the screen from Home's tab, checks what its rows show and that a tap opens the link. */
    private void assertFeedScreen(String tab, String rows) throws Exception {
        // press returns only after the list adapter is set or the wait runs out.
        ListActivity screen = (ListActivity) Screens.press(Screens.launch(), tab);
        String shown = Screens.show(screen);
        // Drops everything before the first row, such as the class name and tab text, so only the
        // rows are compared.
        assertEquals(rows, shown.substring(shown.indexOf("row 1:")));
        // Position 1 is the second item, so the VIEW intent must carry its link ending in /2.
        screen.getListView().performItemClick(Screens.row(screen, 1), 1, 1);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://feed.example/2", view.getDataString());
    }

    @Test
    public void blogRowsShowTitleDateAndDescription() throws Exception {
        // The test relies on the blog screen asking for this id.
        feed("BLOG_PIPE_ID", "One", "Two");
        assertFeedScreen("toBlog", "row 1:\n  Fish & chips\n  on Mon, 07 Dec 2026\n  One\n"
                + "row 2:\n  Second\n  on Tue, 08 Dec 2026\n  Two\n");
    }

    @Test
    public void tweetRowsShowTitleAndDate() throws Exception {
        // Tweet rows show no description, so "One" and "Two" are absent from the expected text.
        feed("sample_publisher", "One", "Two");
        assertFeedScreen("toTwit", "row 1:\n  Fish & chips\n  on Mon, 07 Dec 2026\n"
                + "row 2:\n  Second\n  on Tue, 08 Dec 2026\n");
    }

    @Test
    public void videoRowsShowThePictureOfTheirDescription() throws Exception {
        // Descriptions are picture URLs here; FeedServer answers them by the last path part, so
        // tube.png is served from the copied file and missing.png gets 404, leaving row 2 without
        // a picture.
        feed("TUBE_PIPE_ID", "http://img.example/tube.png", "http://img.example/missing.png");
        Files.copy(Paths.get("stubs/feeds/tube.png"), new File(feeds.getRoot(), "tube.png").toPath());
        // The 16x16 size is that of stubs/feeds/tube.png.
        assertFeedScreen("toTube", "row 1:\n  (picture 16x16)\n  Fish & chips\n  on Mon, 07 Dec 2026\n"
                + "row 2:\n  (no picture)\n  Second\n  on Tue, 08 Dec 2026\n");
    }

    @Test
    public void missingFeedLeavesAnEmptyListAndNoDialog() throws Exception {
        // No feed is written, so the blog request gets a 404.
        ListActivity blog = (ListActivity) Screens.press(Screens.launch(), "toBlog");
        assertEquals(0, blog.getListAdapter().getCount());
        // getLatestDialog must be non-null here, so the screen did show a dialog; the check is
        // that it is closed after the failed load.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
