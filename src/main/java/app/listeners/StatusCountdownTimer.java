/*
 * Counts down while the progress bar fills, then hides the bar and opens FkStat. The tick count is
 * kept on the activity, reset by the constructor and raised once per onTick.
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import com.dorravel.fkStat.FkStat;
import com.dorravel.fkStat.stShow;

public class StatusCountdownTimer extends CountDownTimer {
    public final stShow activity;
    public final ProgressBar progressBar;

    public StatusCountdownTimer(stShow stShowActivity, long countDownTime, long onTickCount, ProgressBar loadingBar) {
        super(countDownTime, onTickCount);
        activity = stShowActivity;
        progressBar = loadingBar;
        activity.progressTicks = 0;
    }

    @Override
    public void onTick(long time) {
        // The count lives on the activity; each new timer starts it again from 0.
        activity.progressTicks++;
        // The divisor is 2000/500 = 4, so each tick adds 25: after 3 ticks, 3*100/4 = 75.
        progressBar.setProgress(((activity.progressTicks) * 100 / (2000 / 500)));
    }

    @Override
    public void onFinish() {
        progressBar.setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, FkStat.class));
    }
}
