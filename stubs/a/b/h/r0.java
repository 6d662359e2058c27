// Stand-in for the support library's PopupMenu (shortened to a.b.h.r0), on the platform's PopupMenu.
package a.b.h;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

public class r0 {
    /** The popup's menu. */
    public final Menu b;
    /** Shows the popup. */
    public final a c;

    public r0(Context context, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        b = popup.getMenu();
        c = new a(popup, anchor);
    }

    public static final class a {
        private final PopupMenu popup;
        private final View anchor;

        a(PopupMenu popupMenu, View anchorView) {
            popup = popupMenu;
            anchor = anchorView;
        }

        /** Shows the popup at its anchor; false when it has none. */
        public boolean f() {
            if (anchor == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}
