/*
 * Abstract View base that only passes each of the three standard View constructor forms to the
 * superclass, adding no behavior.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class CustomView extends View {

	protected CustomView(Context context) {
		super(context);
	}

	protected CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected CustomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
