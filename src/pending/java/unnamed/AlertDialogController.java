/*
 * Holds the state for assembling an alert dialog in a given Window. The constructor reads layout
 * resource ids and a title flag from the alertDialogStyle theme attributes and drops the window
 * title. setButton then records a label and a click Message for each of the positive, negative and
 * neutral buttons. The static helpers swap a view in for another and search a view tree for a text
 * editor.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.synodor.app.internetspeedmonitor.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final int buttonPanelLayoutId;
    public final DialogClickListener buttonHandler;
    public final AppDialog dialogInterface;
    /**
     * Handler used to build the click Messages that setButton stores for each button.
     */
    public final DispatchHandler dialogRef;

    public Button positiveButton;
    public CharSequence positiveText;
    public Message positiveMessage;
    public Button negativeButton;
    public CharSequence negativeText;
    public Message negativeMessage;
    public Button neutralButton;
    public CharSequence neutralText;
    public Message neutralMessage;

    public NestedScrollView scrollView;
    public int customLayoutId;
    public View customView;
    public final boolean showTitle;
    public ListAdapter listAdapter;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public CharSequence title;
    public CharSequence message;
    public TextView messageView;
    public boolean hasTitleView;
    public final int layoutId;
    public final Context context;
    public final int listItemLayoutId;
    public AlertController$RecycleListView listView;
    public final int listLayoutId;
    public final Window window;
    /**
     * Starts at -1 and is set only by code outside the constructor.
     */
    public int checkedItem;

    public AlertDialogController(Context context, AppDialog dialogInterface, Window window) {
        this.buttonHandler = new DialogClickListener(1, this);
        this.hasTitleView = false;
        this.checkedItem = -1;
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        DispatchHandler handler = new DispatchHandler();
        // Holding the dialog through a WeakReference means the handler's messages do not keep the
        // dialog reachable.
        handler.payload = new WeakReference(dialogInterface);
        this.dialogRef = handler;
        // Attributes are read by index into DialogStyleables.alertDialog with default 0 for
        // missing ids. The TypedArray must be recycled after reading, so every read happens before
        // recycle.
        TypedArray a = context.obtainStyledAttributes(null, DialogStyleables.alertDialog, R.attr.alertDialogStyle, 0);
        this.layoutId = a.getResourceId(0, 0);
        a.getResourceId(2, 0);
        this.listLayoutId = a.getResourceId(4, 0);
        a.getResourceId(5, 0);
        this.buttonPanelLayoutId = a.getResourceId(7, 0);
        this.listItemLayoutId = a.getResourceId(3, 0);
        this.showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);
        a.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before content is set on the
        // window, which is why it happens in the constructor.
        dialogInterface.delegate().requestFeature(1);

    }

    /**
     * With a null child, the target is returned, inflated first if it is a ViewStub. Otherwise the
     * target is removed from its parent and the child is returned, inflated first if it is a stub.
     * A result that is not a ViewGroup fails the cast.
     */
    public static ViewGroup replaceView(View child, View target) {
        if (child == null) {
            if (target instanceof ViewStub) {
                target = ((ViewStub) target).inflate();
            }
            return (ViewGroup) target;
        }
        if (target != null) {
            ViewParent parent = target.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(target);
            }
        }
        if (child instanceof ViewStub) {
            child = ((ViewStub) child).inflate();
        }
        return (ViewGroup) child;

    }

    /**
     * Depth-first search that visits children from last to first and returns true at the first
     * view reporting itself as a text editor.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (AlertDialogController.containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Button codes follow DialogInterface: -1 is positive, -2 is negative and -3 is neutral. A
     * non-null listener becomes a Message with what set to the button code and the listener as its
     * payload; a null listener stores a null message. Any other code is reported and stores
     * nothing.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message = listener != null ? this.dialogRef.obtainMessage(whichButton, listener)
                : null;
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton != -1) {
                    ErrorLog.report("Button does not exist");
                } else {
                    this.positiveText = text;
                    this.positiveMessage = message;
                }
            } else {
                this.negativeText = text;
                this.negativeMessage = message;
            }
        } else {
            this.neutralText = text;
            this.neutralMessage = message;
        }
    }
}
