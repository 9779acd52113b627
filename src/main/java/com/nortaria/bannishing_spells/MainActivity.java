/*
 * Everything happens once in onCreate. The layout is set and GDPRConstants.gdprMessageInit gets
 * this activity. The database is then opened and closed so it is installed, and only after that
 * are its rows read and bound to category_list. getDetails runs a single time and the adapter
 * keeps that list, so later database changes show only after the activity is recreated.
 */
package com.nortaria.bannishing_spells;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nortaria.bannishing_spells.data.MyData;
import com.nortaria.bannishing_spells.database.SqlLiteDbHelper;
import com.nortaria.bannishing_spells.utill.GDPRConstants;

/**
 * The launcher screen: starts consent and ads, installs the shipped database and lists its
 * categories, each name over its description.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GDPRConstants.gdprMessageInit(this);

        SqlLiteDbHelper dbHelper = new SqlLiteDbHelper(this);
        // getDetails alone would open an empty database: the shipped one is copied in first.
        dbHelper.openDataBase().close();

        ListView categoryList = findViewById(R.id.category_list);
        // simple_list_item_2 holds two text views, text1 and text2. Passing text1 lets the base
        // adapter find and fill that view itself.
        categoryList.setAdapter(new ArrayAdapter<MyData>(this, android.R.layout.simple_list_item_2,
                android.R.id.text1, dbHelper.getDetails()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates a row or reuses convertView, and writes the item's
                // toString into text1. Both texts are then overwritten with the name and the
                // description.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getName());
                ((TextView) row.findViewById(android.R.id.text2))
                        .setText(getItem(position).getDescription());
                return row;
            }
        });
    }
}
