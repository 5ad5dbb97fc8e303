/*
 * Starts activities with Robolectric and reads back what they show. launch resolves the manifest's
 * launcher, press clicks a view found by tag and takes the intent the click recorded, and both
 * pass through start, which for list screens waits until an adapter is set. show walks the view
 * tree into text, drawing every list row. await is the shared wait: up to 200 polls 25 ms apart,
 * about five seconds.
 */
package com.zenvatec.velocenews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app under Robolectric as a user would: start, press tabs, wait for feeds. */
final class Screens {

    private Screens() {
    }

    /** Starts the activity that the manifest names as launcher. */
    static Activity launch() throws Exception {
        // setPackage limits resolution to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The resolved name is written into the intent because start loads the class from its
        // component.
        return start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
    }

    /** Presses the tab whose handler is given and starts the screen it asks for. */
    static Activity press(Activity screen, String handler) throws Exception {
        // Tabs are found by a tag equal to their handler name, e.g. "toBlog".
        View tab = screen.getWindow().getDecorView().findViewWithTag(handler);
        if (tab == null) {
            throw new IllegalArgumentException(screen.getClass().getSimpleName() + " has no tab " + handler);
        }
        tab.performClick();
        // Under Robolectric the click only records the intent; it is taken here and built into a
        // real activity.
        return start(shadowOf(screen).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        if (screen instanceof ListActivity) {
            // List screens set their adapter only after loading; callers then see it set, or null
            // if time ran out.
            await(() -> ((ListActivity) screen).getListAdapter() != null);
        }
        return screen;
    }

    /** Runs the main looper until the condition holds, as background work finishes. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps so background threads can post their results, then idle runs those
        // posts on the main looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the last check, false on timeout; start ignores the result.
        return condition.getAsBoolean();
    }

    /** One row of the screen's list, as the list view would draw it. */
    static View row(ListActivity screen, int position) {
        // A null convertView makes the adapter build a fresh row.
        return screen.getListAdapter().getView(position, null, screen.getListView());
    }

    /** What the screen shows, one line a view; list rows are drawn and their pictures awaited. */
    static String show(Activity screen) throws InterruptedException {
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName()).append('\n');
        show(screen.findViewById(android.R.id.content), out);
        return out.toString();
    }

    private static void show(View view, StringBuilder out) throws InterruptedException {
        if (view instanceof ListView) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            // A list with no adapter prints no rows.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, (ListView) view);
                ImageView picture = row.findViewById(R.id.imagePost4);
                // Only rows with an imagePost4 view wait for their picture; a URL that fails
                // leaves no bitmap, so that row waits the full time and then prints "(no
                // picture)".
                await(() -> picture == null || picture.getDrawable() instanceof BitmapDrawable);
                out.append("row ").append(i + 1).append(":\n");
                show(row, out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView) {
            // Clickable text views such as tab buttons are bracketed, e.g. "  [Blog]"; ViewGroup
            // is tested first, so only leaf views reach here.
            out.append(view.isClickable() ? "  [" + ((TextView) view).getText() + "]\n" : "  " + ((TextView) view).getText() + "\n");
        } else if (view instanceof ImageView) {
            Drawable picture = ((ImageView) view).getDrawable();
            // Only a decoded bitmap counts as a picture; any other drawable, or none, prints "(no
            // picture)".
            out.append(picture instanceof BitmapDrawable
                    ? "  (picture " + picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight() + ")\n"
                    : "  (no picture)\n");
        }
    }
}
