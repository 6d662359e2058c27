// Stand-in for the support library's ContextCompat (shortened to a.h.c.a_2): colour lookup.
package a.h.c;

import android.content.Context;

public final class a_2 {
    /** The colour of a colour resource. */
    public static int a(Context context, int id) {
        // No fallback below API 23, unlike ContextCompat.
        return context.getColor(id);
    }
}
