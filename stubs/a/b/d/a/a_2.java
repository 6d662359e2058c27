// Stand-in for the support library's AppCompatResources (shortened to a.b.d.a.a_2): drawable lookup.
package a.b.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** The drawable of a drawable resource. */
    public static Drawable b(Context context, int id) {
        // No vector or tint handling here, unlike AppCompatResources.
        return context.getDrawable(id);
    }
}
