// Stand-in for the neumorphism library's NeumorphImageButton: a plain ImageButton.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Neumorph attributes and shadows are ignored, unlike the library's image button.
 */
public class NeumorphImageButton extends ImageButton {
    public NeumorphImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
