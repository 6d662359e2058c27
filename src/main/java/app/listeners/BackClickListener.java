/*
 * Makes a clicked view act as the system back button by calling onBackPressed on the stored
 * activity.
 */
package app.listeners;

import android.view.View;

import com.dorravel.fkStat.FkStat;

public final class BackClickListener implements View.OnClickListener {
    public final FkStat activity;

    public BackClickListener(FkStat statActivity) {

        activity = statActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.onBackPressed();
    }
}
