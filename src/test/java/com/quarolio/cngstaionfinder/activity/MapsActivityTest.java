/*
 * Starts MapsActivity with the extras a tap on Beta sends, then reads back what the map shows,
 * with and without a starting point. Each piece of map output is a TextView child of the map
 * fragment's view: the camera line first, then one per marker in the order added. The expected
 * lists therefore check both content and order.
 */
package com.quarolio.cngstaionfinder.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarolio.cngstaionfinder.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    /** Starts MapsActivity with the extras that CngList sends and returns what the map shows. */
    private static List<String> map(String lat, String lon, String city) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class);
        intent.putExtra("ResultName", "Beta");
        intent.putExtra("ResultLat", "28.6");
        intent.putExtra("ResultLon", "77.3");
        intent.putExtra("LatMap", lat);
        intent.putExtra("LogMap", lon);
        intent.putExtra("CityNameMap", city);
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        // The map fragment's view has its children once setup returns. Each child is cast to
        // TextView, so a child of any other kind would throw ClassCastException.
        ViewGroup view = (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < view.getChildCount(); i++) {
            shown.add(((TextView) view.getChildAt(i)).getText().toString());
        }
        return shown;
    }

    @Test
    public void marksStationAndStartingPoint() {
        // Values print as parsed doubles, so "77.20" shows as 77.2. The camera line comes first
        // although moveCamera runs last, because the camera label is added before any marker and
        // is only given its text later.
        assertEquals(Arrays.asList("Camera: 28.6, 77.3", "Marker: Beta at 28.6, 77.3",
                "Marker: New Delhi at 28.61, 77.2"), map("28.61", "77.20", "New Delhi"));
    }

    @Test
    public void withoutStartingPointMarksOnlyStation() {
        // With null LatMap and LogMap only the station marker is added, leaving two lines: the
        // camera line and Beta's marker.
        assertEquals(Arrays.asList("Camera: 28.6, 77.3", "Marker: Beta at 28.6, 77.3"), map(null, null, null));
    }
}
