// Stand-in for material's TextWatcherAdapter (shortened to b.b.a.a.r.j): a TextWatcher that does nothing.
package b.b.a.a.r;

import android.text.Editable;
import android.text.TextWatcher;

public class j implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
