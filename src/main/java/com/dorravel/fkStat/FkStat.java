/*
 * Shows the finished status screen from values left in stShow's static fields: the name, time and
 * caption text plus the profile and status images. Each image URI is opened through the
 * ContentResolver and decoded into a bitmap. An IOException is printed, and that image view is
 * left unchanged. The back icon is wired to BackClickListener, which calls onBackPressed on this
 * activity.
 */
package com.dorravel.fkStat;

import a.b.c.j;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.BackClickListener;

import java.io.IOException;
import java.io.InputStream;

public class FkStat extends j {
    public ImageView profileView;
    public ImageView statusView;
    public TextView timeView;
    public TextView nameView;
    public TextView captionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fk_stat);
        getWindow().setStatusBarColor(a.h.c.a_2.a(this, R.color.black));
        ImageView fkBack = this.findViewById(R.id.fk_back);
        nameView = this.findViewById(R.id.fk_name);
        captionView = this.findViewById(R.id.staCap);
        timeView = this.findViewById(R.id.fk_time);
        profileView = this.findViewById(R.id.fk_prf);
        statusView = this.findViewById(R.id.fk_status);
        // CreateStatusListener fills these statics before the timer opens this screen; a caption
        // left empty shows as an empty view.
        String statName = stShow.statName;
        String statTime = stShow.statTime;
        String statCaption = stShow.statCaption;
        nameView.setText(statName);
        timeView.setText(statTime);
        captionView.setText(statCaption);
        Uri profileUri = stShow.profileImageUri;
        // try-with-resources closes the stream after decoding. decodeStream gives null for data it
        // cannot decode, which clears the view.
        try (InputStream profileStream = getContentResolver().openInputStream(profileUri)) {
            Bitmap bitmapOne = BitmapFactory.decodeStream(profileStream);
            profileView.setImageBitmap(bitmapOne);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri statusUri = stShow.statusImageUri;
        try (InputStream statusStream = getContentResolver().openInputStream(statusUri)) {
            Bitmap bitmapTwo = BitmapFactory.decodeStream(statusStream);
            statusView.setImageBitmap(bitmapTwo);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Toast.makeText(FkStat.this, "Take a screenshot if you want share", Toast.LENGTH_SHORT)
                .show();
        fkBack.setOnClickListener(new BackClickListener(this));

    }


}
