/*
 * Drives the stShow creation screen and the FkStat preview through their own views: image picks
 * are answered through the shadow activity, fields are typed, the create button is tapped and the
 * main menu is opened. stShow keeps the picked URIs and the status text in static fields that
 * FkStat reads, so setUp clears them and each test starts blank. Images are tiny one-colour PNGs
 * in a temporary folder, so a view's top-left pixel tells which file it shows.
 */
package com.dorravel.fkStat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The jobs of the creation screen, the preview and the menu, through the app's own views. */
@RunWith(RobolectricTestRunner.class)
public class StatusJobsTest {
    /**
     * Files made here are deleted after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private stShow activity;

    @Before
    public void setUp() {
        // Statics outlive both the activity and the test instance, so they are cleared before the
        // activity is built and nothing from an earlier test reaches it.
        stShow.profileImageUri = null;
        stShow.statusImageUri = null;
        stShow.statName = null;
        stShow.statTime = null;
        stShow.statCaption = null;
        activity = Robolectric.buildActivity(stShow.class).setup().get();
    }

    private Uri png(String name, int color) throws Exception {
        File file = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded pixel equals color exactly, which the pixel
            // comparisons rely on.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the button, answers the picker it opened and returns the request code it used. */
    private int pick(int button, int resultCode, Uri picked) {
        activity.findViewById(button).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Cleared so that a later getNextStartedActivity call, as in menuItem or the countdown, is
        // not handed this picker intent.
        shadowOf(activity).clearNextStartedActivities();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.getData());
        // Delivers the answer to the activity's onActivityResult for the matching request, with
        // picked as the result's data.
        shadowOf(activity).receiveResult(request.intent, resultCode, new Intent().setData(picked));
        return request.requestCode;
    }

    private static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Zero leaves a field empty and any other number is appended, so type(1, 1, "") gives "Ann 1",
     * "Sea 1" and no time.
     */
    private void type(int name, int caption, String time) {
        ((EditText) activity.findViewById(R.id.editNameStat)).setText(name == 0 ? "" : "Ann " + name);
        ((EditText) activity.findViewById(R.id.editCaptionStat)).setText(caption == 0 ? "" : "Sea " + caption);
        ((EditText) activity.findViewById(R.id.editTimeStat)).setText(time);
    }

    private void create(String expectedToast) {
        activity.findViewById(R.id.createFk).performClick();
        // A null expectation means no toast has been shown since the last ShadowToast.reset.
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picksShowInPreviewsAndBecomeTheStaticUris() throws Exception {
        ImageView profile = activity.findViewById(R.id.previewPrf);
        ImageView status = activity.findViewById(R.id.statPreview);
        Uri red = png("red.png", Color.RED);
        Uri blue = png("blue.png", Color.BLUE);

        // Request code 100 marks a profile pick and 111 a status pick.
        assertEquals(100, pick(R.id.prfStat, Activity.RESULT_OK, red));
        assertEquals(111, pick(R.id.statImg, Activity.RESULT_OK, blue));
        assertEquals(red, stShow.profileImageUri);
        assertEquals(blue, stShow.statusImageUri);
        assertEquals(Color.RED, pixel(profile));
        assertEquals(Color.BLUE, pixel(status));

        // A cancelled pick and a pick that can't be opened change nothing.
        pick(R.id.prfStat, Activity.RESULT_CANCELED, blue);
        // The file is never created, so opening it fails.
        pick(R.id.statImg, Activity.RESULT_OK, Uri.fromFile(new File(folder.getRoot(), "gone.png")));
        assertEquals(red, stShow.profileImageUri);
        assertEquals(blue, stShow.statusImageUri);
        assertEquals(Color.RED, pixel(profile));
        assertEquals(Color.BLUE, pixel(status));

        // A provider whose query finds no row, or no data column, still gives the image.
        Uri green = Uri.parse("content://pictures/green");
        Uri yellow = Uri.parse("content://pictures/yellow");
        RoboCursor empty = new RoboCursor();
        RoboCursor noData = new RoboCursor();
        // One row whose single value has no column name, so no data column can be found in it.
        noData.setResults(new Object[][] {{"yellow.png"}});
        shadowOf(activity.getContentResolver()).setCursor(green, empty);
        shadowOf(activity.getContentResolver()).setCursor(yellow, noData);
        // The image bytes come from these registered streams, not from a file path.
        shadowOf(activity.getContentResolver()).registerInputStream(green,
                new FileInputStream(png("green.png", Color.GREEN).getPath()));
        shadowOf(activity.getContentResolver()).registerInputStream(yellow,
                new FileInputStream(png("yellow.png", Color.YELLOW).getPath()));
        pick(R.id.prfStat, Activity.RESULT_OK, green);
        pick(R.id.statImg, Activity.RESULT_OK, yellow);
        assertEquals(green, stShow.profileImageUri);
        assertEquals(yellow, stShow.statusImageUri);
        assertEquals(Color.GREEN, pixel(profile));
        assertEquals(Color.YELLOW, pixel(status));
        // Both cursors must be closed, whether or not they yielded a row.
        assertTrue(empty.isClosed() && noData.isClosed());
    }

    @Test
    public void createChecksInOrderThenCountsDownToThePreview() throws Exception {
        ProgressBar bar = activity.findViewById(R.id.loadingBar);
        // Checks run name first, then time, then both images, and the caption is never required.
        type(0, 0, "");
        create("Enter a name");
        type(1, 1, "");
        create("Enter a time");
        type(1, 1, "10:30");
        create("please choose the images");
        pick(R.id.prfStat, Activity.RESULT_OK, png("p.png", Color.RED));
        create("please choose the images");
        // A refused create stores nothing and leaves the bar hidden.
        assertNull(stShow.statName);
        assertEquals(View.GONE, bar.getVisibility());

        pick(R.id.statImg, Activity.RESULT_OK, png("s.png", Color.GREEN));
        // Reset so that create(null) proves the accepted create shows no toast.
        ShadowToast.reset();
        create(null);
        assertEquals("Ann 1", stShow.statName);
        assertEquals("10:30", stShow.statTime);
        assertEquals("Sea 1", stShow.statCaption);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Each loop runs the due step and then advances 500 ms, so progress goes 25, 50, 75, 100,
        // and FkStat starts only on the step after 100, when the bar is hidden again.
        for (int progress = 25; progress <= 100; progress += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(progress, bar.getProgress());
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(FkStat.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // An empty caption replaces the earlier one.
        type(2, 0, "11:45");
        // Succeeds with no new picks because the earlier picks are still set, and the empty
        // caption overwrites "Sea 1".
        create(null);
        assertEquals("Ann 2", stShow.statName);
        assertEquals("11:45", stShow.statTime);
        assertEquals("", stShow.statCaption);
    }

    @Test
    public void previewShowsTheStatusAndBackClosesIt() throws Exception {
        // Set before FkStat is built, since it reads them when it is created.
        stShow.statName = "Ann";
        stShow.statTime = "10:30";
        stShow.statCaption = "At sea";
        stShow.profileImageUri = png("p.png", Color.RED);
        stShow.statusImageUri = png("s.png", Color.BLUE);
        FkStat preview = Robolectric.buildActivity(FkStat.class).setup().get();

        assertEquals("Ann", ((TextView) preview.findViewById(R.id.fk_name)).getText().toString());
        assertEquals("At sea", ((TextView) preview.findViewById(R.id.staCap)).getText().toString());
        assertEquals("10:30", ((TextView) preview.findViewById(R.id.fk_time)).getText().toString());
        assertEquals(Color.RED, pixel(preview.findViewById(R.id.fk_prf)));
        assertEquals(Color.BLUE, pixel(preview.findViewById(R.id.fk_status)));
        // Shown when the preview opens.
        assertEquals("Take a screenshot if you want share", ShadowToast.getTextOfLatestToast());

        preview.findViewById(R.id.fk_back).performClick();
        assertTrue(preview.isFinishing());
    }

    /** Opens the main menu, taps the item and returns the intent that the item started. */
    private Intent menuItem(int id) {
        View anchor = activity.findViewById(R.id.mainMenu);
        anchor.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // Reads the platform PopupMenu's private helper and its anchor by field name, to prove
        // that the popup hangs off the menu button.
        assertSame(anchor, ReflectionHelpers.getField(ReflectionHelpers.getField(popup, "mPopup"), "mAnchorView"));
        Menu menu = popup.getMenu();
        assertEquals(4, menu.size());
        // True only when the menu found and handled an item with this id.
        assertTrue(menu.performIdentifierAction(id, 0));
        // Consumes the started intent, so the next menuItem call does not see it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuItemsStartTheirIntents() {
        Intent more = menuItem(R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("play.google.com", more.getData().getHost());

        Intent chooser = menuItem(R.id.contact);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent travels inside the chooser as EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertArrayEquals(new String[] {"developer@mail.example"},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent rate = menuItem(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market", rate.getData().getScheme());

        Intent share = menuItem(R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
