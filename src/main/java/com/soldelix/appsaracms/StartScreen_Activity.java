/*
 * Shows the configured start images in a swipeable pager and opens the dynamic home when the go
 * text is tapped.
 */
package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;

import LorsaTo.StartPage_images_Adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

/**
 * Start pages after registration (HomePageDesign 3): pages the HINT_IMG images, then the button
 * opens the dynamic home.
 */
public class StartScreen_Activity extends Base_Activity {

    ViewPager pager_start_screen;
    TextView txt_start_screen_go;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_pages);

        pager_start_screen = (ViewPager) findViewById(R.id.pager_start_screen);
        txt_start_screen_go = (TextView) findViewById(R.id.txt_start_screen_go);

        // HINT_IMG: comma-separated image URLs; "0" or unset when none (then no pages).
        String hint = ApplicationPreferences.getValue("HINT_IMG", "0", this);
        // An empty value is treated like 0; otherwise each comma-separated piece becomes one page,
        // so a.png,b.png gives two pages.
        String[] images = (hint.equals("0") || hint.equals("")) ? new String[0] : hint.split(",");
        // The adapter gets the pieces as split, with no trimming of spaces around the URLs.
        pager_start_screen.setAdapter(new StartPage_images_Adapter(this, images));

        txt_start_screen_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartScreen_Activity.this, MainActivity_Dynamic_Home.class));
                // Finishing here keeps Back on home from returning to the start pages.
                finish();
            }
        });
    }
}
