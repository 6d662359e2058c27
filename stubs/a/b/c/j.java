// Stand-in for the support library's AppCompatActivity (shortened to a.b.c.j): a plain Activity.
package a.b.c;

import android.app.Activity;

/**
 * No AppCompat delegate or support action bar, unlike AppCompatActivity.
 */
public class j extends Activity {
}
