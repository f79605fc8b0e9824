/*
 * Turns a list of Name records into ListView rows. Count, item and id all come straight from the
 * list by position. getView fills the five text fields of a cng_list_item row from the record at
 * that position.
 */
package com.quarolio.cngstaionfinder.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarolio.cngstaionfinder.R;
import com.quarolio.cngstaionfinder.model.Name;

import java.util.List;

/**
 * Shows each station's name, address, distance, latitude and longitude in a row.
 */
public class ListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Name> items;

    public ListAdapter(Activity activity, List<Name> items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id matches a station only while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the ListView offers one, and a new row is inflated only
        // for a null convertView. attachToRoot is false because the ListView adds the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cng_list_item, parent, false);
        }
        // All five fields are set on every call, so a reused row never keeps text from the station
        // it showed before.
        Name m = items.get(position);
        ((TextView) convertView.findViewById(R.id.grid_name)).setText(m.getName());
        ((TextView) convertView.findViewById(R.id.tvAddress)).setText(m.getAddress());
        ((TextView) convertView.findViewById(R.id.tvDistance)).setText(m.getDistance());
        ((TextView) convertView.findViewById(R.id.tvLatitude)).setText(m.getLatitude());
        ((TextView) convertView.findViewById(R.id.tvLongitude)).setText(m.getLongitude());
        return convertView;
    }
}
