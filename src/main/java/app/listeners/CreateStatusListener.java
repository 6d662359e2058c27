/*
 * Checks the create form and hands its values to the status screen. A click checks the name field,
 * then the time field, then both image URIs held statically on stShow, and shows a toast for the
 * first one missing. When all pass, the texts are copied into stShow's static fields, which FkStat
 * later reads. A StatusCountdownTimer then fills the progress bar and opens FkStat when it
 * finishes.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dorravel.fkStat.stShow;

public final class CreateStatusListener implements View.OnClickListener {
    public final stShow activity;
    public final EditText nameInput;
    public final EditText timeInput;
    public final EditText captionInput;
    public final ProgressBar progressBar;

    public CreateStatusListener(stShow mainActivity, EditText statNameInput, EditText statTimeInput, EditText statCaptionInput, ProgressBar loadingBar) {

        activity = mainActivity;
        nameInput = statNameInput;
        timeInput = statTimeInput;
        captionInput = statCaptionInput;
        progressBar = loadingBar;
    }

    @Override
    public final void onClick(View view) {
        final String nameInputText = nameInput.getText().toString();
        if (nameInputText.isEmpty()) {
            Toast.makeText(activity, "Enter a name", Toast.LENGTH_SHORT).show();
        } else {
            final String timeInputText = timeInput.getText().toString();
            if (timeInputText.isEmpty()) {
                Toast.makeText(activity, "Enter a time", Toast.LENGTH_SHORT).show();
            } else if (stShow.profileImageUri == null || stShow.statusImageUri == null) {
                Toast.makeText(activity, "please choose the images", Toast.LENGTH_SHORT).show();
            } else {
                stShow.statName = nameInput.getText().toString();
                stShow.statTime = timeInput.getText().toString();
                // The third field may be empty; it then replaces any value from an earlier run.
                stShow.statCaption = captionInput.getText().toString();
                progressBar.setVisibility(View.VISIBLE);
                activity.countDownTimer = new StatusCountdownTimer(activity, 2000L, 500L,
                        progressBar).start();
            }
        }
    }
}
