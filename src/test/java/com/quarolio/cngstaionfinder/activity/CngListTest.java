/*
 * Drives the list screen under Robolectric with JSON station results. It checks that each station
 * gets a row showing its fields, that a malformed result keeps the rows parsed before the fault
 * without throwing, and which extras a tap sends to MapsActivity. Each test builds its own
 * activity through intent and start, so no state passes between tests.
 */
package com.quarolio.cngstaionfinder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quarolio.cngstaionfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CngListTest {
    /**
     * Alpha's distance 3.14159 and Beta's 12 exercise the two-decimal display: the first is cut to
     * 3.14 and the second padded to 12.00. Latitudes and longitudes are strings expected back
     * unchanged.
     */
    private static final String TWO = "[{\"station_name\":\"Alpha\",\"station_address\":\"1 Ring Rd\","
            + "\"latitude\":\"28.5\",\"longitude\":\"77.2\",\"distance\":\"3.14159\"},"
            + "{\"station_name\":\"Beta\",\"station_address\":\"2 Mall Rd\","
            + "\"latitude\":\"28.6\",\"longitude\":\"77.3\",\"distance\":\"12\"}]";

    /**
     * Puts the four extras the list screen reads. Null arguments give null extras, which means no
     * starting point.
     */
    private static Intent intent(String result, String lat, String lon, String city) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CngList.class);
        intent.putExtra("Result", result);
        intent.putExtra("fromLAt", lat);
        intent.putExtra("fromLog", lon);
        intent.putExtra("cityFMain", city);
        return intent;
    }

    /**
     * setup takes the activity through create, start, resume and visible, so the returned ListView
     * has already laid out its rows as child views.
     */
    private static ListView start(String result, String lat, String lon, String city) {
        CngList activity = Robolectric.buildActivity(CngList.class, intent(result, lat, lon, city)).setup().get();
        return activity.findViewById(R.id.cngList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneRowPerStation() {
        // The list is told of the parsed rows in onCreate, before any layout counts them.
        CngList created = Robolectric.buildActivity(CngList.class, intent(TWO, null, null, null)).create().get();
        assertEquals(2, ((ListView) created.findViewById(R.id.cngList)).getCount());
        ListView list = start(TWO, null, null, null);
        // getChildCount counts laid-out row views, so unlike getCount above it holds only after
        // setup.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Alpha", text(first, R.id.grid_name));
        assertEquals("1 Ring Rd", text(first, R.id.tvAddress));
        // The distance is shown with two decimals, not as the raw string from the result.
        assertEquals("3.14", text(first, R.id.tvDistance));
        assertEquals("28.5", text(first, R.id.tvLatitude));
        assertEquals("77.2", text(first, R.id.tvLongitude));
        assertEquals("Beta", text(list.getChildAt(1), R.id.grid_name));
        assertEquals("12.00", text(list.getChildAt(1), R.id.tvDistance));
    }

    @Test
    public void badResultKeepsRowsBeforeItAndNeverCrashes() {
        // Renaming only Beta's distance key leaves Alpha whole. The expected count of 1, not 0 or
        // 2, means parsing stops at Beta but keeps Alpha.
        String missingKey = TWO.replace("\"distance\":\"12\"", "\"dist\":\"12\"");
        ListView list = start(missingKey, null, null, null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Alpha", text(list.getChildAt(0), R.id.grid_name));
        // A lone JSON object instead of an array must give zero rows, and start must return
        // without throwing.
        assertEquals(0, start("{\"station_name\":\"Alpha\"}", null, null, null).getAdapter().getCount());
    }

    @Test
    public void tapOpensMapsWithTheRowAndStartingPoint() {
        ListView list = start(TWO, "28.61", "77.20", "New Delhi");
        // Tapping the second row, position 1, proves the extras come from the tapped station,
        // Beta, and not from the first row.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // The ListView's context is the activity, so the cast reaches the CngList whose started
        // Intents Robolectric recorded.
        Intent sent = shadowOf((CngList) list.getContext()).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Beta", sent.getStringExtra("ResultName"));
        assertEquals("28.6", sent.getStringExtra("ResultLat"));
        assertEquals("77.3", sent.getStringExtra("ResultLon"));
        // Starting-point values pass through as the text given, so "77.20" keeps its trailing zero
        // here.
        assertEquals("28.61", sent.getStringExtra("LatMap"));
        assertEquals("77.20", sent.getStringExtra("LogMap"));
        assertEquals("New Delhi", sent.getStringExtra("CityNameMap"));
    }
}
