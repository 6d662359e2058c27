// Stand-in for the neumorphism library's NeumorphButton: a plain Button.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Neumorph attributes and shadows are ignored, unlike the library's button.
 */
public class NeumorphButton extends Button {
    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
