package com.zenvatec.velocenews;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (see README): runs the feed server stand-in on the folder
 * -Dfeeds (stubs/feeds), launches the launcher activity and prints its screen; with -Dtab=toBlog
 * (or toTwit, toTube, toAbout) it presses that tab and prints the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port; the server also becomes the JVM's HTTP proxy, so feeds come
        // from the folder.
        HttpServer server = FeedServer.start(new File(System.getProperty("feeds", "stubs/feeds")), 0);
        try {
            Activity screen = Screens.launch();
            System.out.print(Screens.show(screen));
            String tab = System.getProperty("tab", "");
            if (!tab.isEmpty()) {
                System.out.print(Screens.show(Screens.press(screen, tab)));
            }
        } finally {
            // Stopped in finally so a failed launch or press doesn't leave the port open.
            server.stop(0);
        }
    }
}
