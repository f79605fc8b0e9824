/*
 * Shows a list of stations parsed from a JSON array string passed in the launching intent. Tapping
 * a row opens MapsActivity with that row's name and coordinates, plus the origin latitude,
 * longitude and city from the same intent. Parsing fills stationList, which the adapter displays.
 * The click handler reads the values back from the row's views rather than from stationList.
 */
package com.quarolio.cngstaionfinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarolio.cngstaionfinder.R;
import com.quarolio.cngstaionfinder.adapter.ListAdapter;
import com.quarolio.cngstaionfinder.model.Name;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CngList extends AppCompatActivity {
    /**
     * Shared by reference with both adapters built in onCreate, so rows added here are what the
     * list shows.
     */
    private List<Name> stationList = new ArrayList<Name>();
    /**
     * Each is null when the launching intent lacks the matching extra key.
     */
    String final_result,fromLat,fromLon,fromCity;
    ListAdapter adapter;
    ListView mlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cng_list);

        final Intent intent = getIntent();
        final_result = intent.getStringExtra("Result");
        fromLat = intent.getStringExtra("fromLAt");
        fromLon = intent.getStringExtra("fromLog");
        fromCity = intent.getStringExtra("cityFMain");
        adapter = new ListAdapter(CngList.this, stationList);
        mlist = findViewById(R.id.cngList);
        mlist.setAdapter(adapter);
        try {
            JSONArray jsonMainNode = new JSONArray(final_result);
            int lengthJsonArr = jsonMainNode.length();

            for (int i = 0; i < lengthJsonArr; i++) {

                // A missing key or non-object element throws JSONException and ends the loop, but
                // rows added before it stay in stationList.
                JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
                Name m=new Name();
                m.setName(jsonChildNode.getString("station_name"));
                m.setAddress(jsonChildNode.getString("station_address"));
                m.setLatitude(jsonChildNode.getString("latitude"));
                m.setLongitude(jsonChildNode.getString("longitude"));
                String s=jsonChildNode.getString("distance");
                double d=Double.parseDouble(s);
                // Rounds the distance to two decimals for display, e.g. "3.14159" becomes "3.14".
                String formattedData=String.format("%.02f",d);
                m.setDistance(formattedData);
                stationList.add(m);
            }
            // Binds a fresh adapter over the now-filled list, so the ListView shows every parsed
            // row.
            adapter=new ListAdapter(CngList.this, stationList);
            mlist.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }catch (JSONException e){
            e.printStackTrace();
        }

        mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent i=new Intent(CngList.this,MapsActivity.class);
                // Depends on the row layout having views with these ids that hold the station's
                // name and coordinates as text.
                String nameText=((TextView) view.findViewById(R.id.grid_name)).getText().toString();
                String latText=((TextView) view.findViewById(R.id.tvLatitude)).getText().toString();
                String lonText=((TextView) view.findViewById(R.id.tvLongitude)).getText().toString();

                i.putExtra("ResultName",nameText);
                i.putExtra("ResultLat",latText);
                i.putExtra("ResultLon",lonText);
                // The origin values are forwarded unchanged from the intent that started this
                // screen.
                i.putExtra("LatMap",fromLat);
                i.putExtra("LogMap",fromLon);
                i.putExtra("CityNameMap",fromCity);
                startActivity(i);
            }
        });
    }
}
