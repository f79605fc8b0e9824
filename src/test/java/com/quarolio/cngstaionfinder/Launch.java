/*
 * Runs the list screen, and optionally the screen a tap opens, under Robolectric, printing what
 * each shows to standard output. System properties pick the input: result names the stations JSON
 * file (stations.json when unset), fromLAt, fromLog and cityFMain give the starting point, and tap
 * picks a row. Rows print one per line with fields joined by " | ". The next screen prints one
 * text per line. Without tap, the run ends after the rows.
 */
package com.quarolio.cngstaionfinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quarolio.cngstaionfinder.activity.CngList;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: README's start command runs it. It puts the
 * stations file and the starting point on the Intent that CngList reads, prints each row, taps
 * the row asked for (from 1), starts the Intent that CngList sent and prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CngList.class);
        String file = System.getProperty("result", "stations.json");
        // The whole file is read as UTF-8 text into the Result extra. A missing file ends the run
        // with an exception from readAllBytes.
        intent.putExtra("Result", new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        // An unset property puts a null extra, which leads to the station-only map that
        // MapsActivityTest checks.
        intent.putExtra("fromLAt", System.getProperty("fromLAt"));
        intent.putExtra("fromLog", System.getProperty("fromLog"));
        intent.putExtra("cityFMain", System.getProperty("cityFMain"));
        CngList list = Robolectric.buildActivity(CngList.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.cngList);
        System.out.println("== CngList: " + rows.getCount() + " stations");
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row is built fresh with getView(i, null, rows), so every station prints, not
            // just the rows laid out on screen.
            System.out.println((i + 1) + ". " + texts(rows.getAdapter().getView(i, null, rows), " | "));
        }
        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        // tap counts from 1, so tap=2 gives position 1, the second row. Non-numeric text throws
        // NumberFormatException, and a row past the end makes items.get in ListAdapter throw
        // IndexOutOfBoundsException.
        int position = Integer.parseInt(tap) - 1;
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position,
                rows.getItemIdAtPosition(position));
        // Robolectric records the Intent the click sent without starting anything, so the next
        // screen is built by hand from it. If the click sent nothing, sent is null and the next
        // line throws NullPointerException.
        Intent sent = shadowOf(list).getNextStartedActivity();
        // The target class is resolved by name from the Intent, so whichever activity the tap
        // points at is run.
        Class<? extends Activity> next = Class.forName(sent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(next, sent).setup().get();
        System.out.println("== " + next.getSimpleName() + " (tapped row " + tap + ")");
        System.out.println(texts(screen.findViewById(android.R.id.content), "\n"));
    }

    /**
     * Gathers the text of every TextView under view, depth first in child order, joining the
     * non-empty ones with separator. A TextView returns its own text; any other non-group view
     * gives "". For children "Alpha", an empty view and "1 Ring Rd", the result is "Alpha | 1 Ring
     * Rd".
     */
    private static String texts(View view, String separator) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i), separator);
                if (!text.isEmpty()) {
                    // Only pieces after the first get a separator, and empty subtrees were skipped
                    // above, so no doubled or leading separators appear.
                    all.append(all.length() > 0 ? separator : "").append(text);
                }
            }
        }
        return all.toString();
    }
}
