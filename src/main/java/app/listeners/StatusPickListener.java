/*
 * Opens an image picker over external media on click. It is tagged with the activity's
 * statusRequestCode, so stShow.onActivityResult routes the result to the status image, not the
 * profile one.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.dorravel.fkStat.stShow;

public final class StatusPickListener implements View.OnClickListener {
    public final stShow activity;

    public StatusPickListener(stShow stShowActivity) {

        activity = stShowActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), activity.statusRequestCode);
    }
}
