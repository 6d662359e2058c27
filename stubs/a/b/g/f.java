// Stand-in for the support library's SupportMenuInflater (shortened to a.b.g.f): the platform's
// MenuInflater, which honours android:onClick on menu items.
package a.b.g;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Reads only android: attributes, whereas SupportMenuInflater also honours app: ones such as
 * showAsAction.
 */
public class f extends MenuInflater {
    public f(Context context) {
        super(context);
    }
}
