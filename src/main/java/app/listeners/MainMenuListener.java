/*
 * On each click, builds a menu from the menu resource using the activity and the clicked view, and
 * throws IllegalStateException when fkMenu.c.f() returns false.
 */
package app.listeners;

import a.b.h.r0;

import android.view.View;

import com.dorravel.fkStat.R;
import com.dorravel.fkStat.stShow;

public final class MainMenuListener implements View.OnClickListener {
    public final stShow activity;

    public MainMenuListener(stShow stShowActivity) {

        activity = stShowActivity;
    }

    @Override
    public final void onClick(View view) {

        r0 fkMenu = new r0(activity, view);
        new a.b.g.f(activity).inflate(R.menu.menu, fkMenu.b);
        // Show the popup; it needs the clicked view as anchor.
        if (!fkMenu.c.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
