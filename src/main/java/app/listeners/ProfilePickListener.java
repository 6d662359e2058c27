/*
 * Opens an image picker over external media on click. The result arrives in
 * stShow.onActivityResult, which recognises it by the literal request code 100.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.dorravel.fkStat.stShow;

public final class ProfilePickListener implements View.OnClickListener {
    public final stShow activity;

    public ProfilePickListener(stShow stShowActivity) {

        activity = stShowActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);
    }
}
