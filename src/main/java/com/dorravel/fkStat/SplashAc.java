/*
 * Shows the splash layout for one second, then opens stShow and finishes itself, so going back
 * from stShow does not return here.
 */
package com.dorravel.fkStat;

import a.b.c.j;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashAc extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setStatusBarColor(a.h.c.a_2.a(this, R.color.Bg));

        // The Handler is created in onCreate, so it posts to the UI thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent startIntent = new Intent(SplashAc.this, stShow.class);
                startActivity(startIntent);
                finish();
            }
        }, 1000);
    }
}
