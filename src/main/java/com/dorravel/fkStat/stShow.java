/*
 * Runs the form where the user names a status, sets its time and caption, and picks a profile
 * image and a status image. Each pick goes through a listener that starts an image picker with
 * request code 100 or statusRequestCode. onActivityResult tells the results apart by that code,
 * previews the decoded image and publishes its URI in a static field. The static fields are the
 * hand-off to CreateStatusListener, which checks and fills them, and to FkStat, which reads them
 * after the countdown. The remaining public methods take a MenuItem and open a store page, an
 * email chooser or a share sheet.
 */
package com.dorravel.fkStat;

import a.b.c.j;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.listeners.CreateStatusListener;
import app.listeners.MainMenuListener;
import app.listeners.ProfilePickListener;
import app.listeners.StatusPickListener;

import java.io.IOException;
import java.io.InputStream;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphImageButton;

public class stShow extends j {
    /**
     * These are set here after a picked image's stream opens, checked by CreateStatusListener and
     * read by FkStat. Being static, they keep their last values for as long as the process lives.
     */
    public static Uri profileImageUri;
    public static Uri statusImageUri;
    public static String statName;
    public static String statTime;
    public static String statCaption;
    /**
     * Per-instance copies of the picked URIs and their resolved file paths; the static URI fields
     * are updated from these only after a stream has opened.
     */
    public Uri profileUri;
    public Uri statusUri;
    public String profilePath;
    public String statusPath;
    public ImageView previewStatusView;
    public ImageView previewProfileView;
    /**
     * Holds the timer started by CreateStatusListener.
     */
    public CountDownTimer countDownTimer;
    /**
     * Must differ from the profile code 100 used by ProfilePickListener, or both results would
     * take the first branch below.
     */
    public int statusRequestCode = 111;
    /**
     * StatusCountdownTimer increments this. Each new StatusCountdownTimer sets it back to 0.
     */
    public int progressTicks = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK and is ignored, so earlier
        // picks and previews stay as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            this.profileUri = data.getData();
            // The resolved path is stored, while the decoding below reads through the URI. If the
            // query returns null, no row or no data column, the URI's own path is used instead.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(this.profileUri, projection, null, null, null);
            if (cursor == null) {
                this.profilePath = this.profileUri.getPath();
            } else {
                boolean hasRow = cursor.moveToFirst();
                int index = cursor.getColumnIndex(projection[0]);
                this.profilePath = hasRow && index >= 0 ? cursor.getString(index) : this.profileUri.getPath();
                cursor.close();
            }
            // The static URI is assigned inside the try, so an IOException from opening the stream
            // leaves the previous pick in place, and the form's image check still sees it.
            try (InputStream profileStream = this.getContentResolver().openInputStream(this.profileUri)) {
                Bitmap profileBitmap = BitmapFactory.decodeStream(profileStream);
                previewProfileView.setImageBitmap(profileBitmap);
                profileImageUri = profileUri;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == statusRequestCode && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            this.statusUri = data.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(this.statusUri, projection, null, null, null);
            if (cursor == null) {
                this.statusPath = this.statusUri.getPath();
            } else {
                boolean hasRow = cursor.moveToFirst();
                int index = cursor.getColumnIndex(projection[0]);
                this.statusPath = hasRow && index >= 0 ? cursor.getString(index) : this.statusUri.getPath();
                cursor.close();
            }
            try (InputStream statusStream = this.getContentResolver().openInputStream(this.statusUri)) {
                Bitmap statusBitmap = BitmapFactory.decodeStream(statusStream);
                previewStatusView.setImageBitmap(statusBitmap);
                statusImageUri = statusUri;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st_show);
        getWindow().setStatusBarColor(a.h.c.a_2.a(this, R.color.teal_700));
        EditText nameInput = findViewById(R.id.editNameStat);
        EditText captionInput = findViewById(R.id.editCaptionStat);
        EditText timeInput = findViewById(R.id.editTimeStat);
        previewProfileView = findViewById(R.id.previewPrf);
        previewStatusView = findViewById(R.id.statPreview);
        NeumorphImageButton profileImage = findViewById(R.id.prfStat);
        NeumorphImageButton statusImage = findViewById(R.id.statImg);
        NeumorphButton createFakeStatus = findViewById(R.id.createFk);
        ImageView fkMenu = findViewById(R.id.mainMenu);
        ProgressBar loadingProgress = findViewById(R.id.loadingBar);
        // progressTicks is 0 on a fresh instance, so the bar starts empty.
        loadingProgress.setProgress(progressTicks);
        fkMenu.setOnClickListener(new MainMenuListener(this));
        createFakeStatus.setOnClickListener(new CreateStatusListener(this, nameInput, timeInput, captionInput, loadingProgress));
        profileImage.setOnClickListener(new ProfilePickListener(this));
        statusImage.setOnClickListener(new StatusPickListener(this));
    }


    public void More(MenuItem item) {
        Intent first = new Intent(Intent.ACTION_VIEW,
                Uri.parse(("https://play.google.com/store/apps/details?id=com.example.whatsone")));
        startActivity(first);

    }

    public void contact(MenuItem item) {
        // ACTION_SENDTO with a bare mailto: URI limits the targets to mail apps. The recipient
        // goes in EXTRA_EMAIL as an array, and the chooser lets the user pick the client.
        Intent contact = new Intent(Intent.ACTION_SENDTO);
        contact.setData(Uri.parse("mailto:"));
        contact.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
        startActivity(Intent.createChooser(contact, "Choose an email client:"));
    }

    public void rate(MenuItem item) {
        // The market: scheme goes to an installed store app rather than a browser.
        Intent rate = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.fkstat"));
        startActivity(rate);
    }

    public void share(MenuItem item) {
        // This is plain-text ACTION_SEND without createChooser, so the system may use a default
        // app instead of asking each time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "*Download fake status creator for android" +
                "* : \n https://play.google.com/store/apps/details?id=com.example.fkstat");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
