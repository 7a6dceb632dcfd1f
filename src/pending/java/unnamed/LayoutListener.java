package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Global-layout listener whose behaviour depends on kind, and whose target object is cast to the
 * type that matches that kind. Kind 0 shows a spinner's popup once and then unregisters itself.
 * The other kinds stay registered and, on each layout pass, either re-show their popup or dismiss
 * it, depending on whether the anchor or owner view is still visible.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final int kind;
    public final Object target;

    public LayoutListener( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }

    public final void onGlobalLayout()
    {
        int kind = this.kind;
        Object target = this.target;
        switch( kind )
        {
            case 0:
            {
                SpinnerView dropDownSpinner = (SpinnerView)target;
                // Shows the popup only if it is not already showing, using the spinner's current
                // text direction and alignment.
                if( !dropDownSpinner.getInternalPopup().isShowing() )
                {
                    dropDownSpinner.popup.show( dropDownSpinner.getTextDirection(), dropDownSpinner.getTextAlignment() );
                }
                ViewTreeObserver ob = dropDownSpinner.getViewTreeObserver();
                if( ob != null )
                {
                    // Removes the listener so the popup is shown on the first layout only. If the
                    // observer is null, the listener stays registered.
                    ob.removeOnGlobalLayoutListener( this );
                }
                return;
            }
            case 1:
            {
                DropdownPopup autoCompleteTextView = (DropdownPopup)target;
                View insertedView = autoCompleteTextView.ownerView;
                // The popup is re-laid out only while the owner is attached and some part of it is
                // visible on screen. getGlobalVisibleRect also fills visibleRect. Otherwise the
                // popup is dismissed.
                if( insertedView.isAttachedToWindow() && insertedView.getGlobalVisibleRect( autoCompleteTextView.visibleRect ) )
                {
                    autoCompleteTextView.computeContentWidth();
                    autoCompleteTextView.show();
                    return;
                }
                autoCompleteTextView.dismiss();
                return;
            }
            case 2:
            {
                CascadingPopup jf = (CascadingPopup)target;
                ArrayList d = jf.showingMenus;
                // Nothing is done when the menus are not showing, when none are listed, or when
                // the first menu's window is modal.
                if( !jf.isShowing() || d.size() <= 0 || ( (CascadingPopupEntry)d.get( 0 ) ).window.modal )
                {
                    return;
                }
                View view = jf.shownAnchorView;
                if( view != null && view.isShown() )
                {
                    int size = d.size();
                    int i = 0;
                    // Re-shows every cascaded menu in list order so that each one follows the
                    // anchor's new position.
                    while( i < size )
                    {
                        Object entry = d.get( i );
                        i++;
                        ( (CascadingPopupEntry)entry ).window.show();
                    }
                    return;
                }
                jf.dismiss();
                return;
            }
            default:
            {
                StandardPopup md = (StandardPopup)target;
                PopupListWindow p = md.popupWindow;
                // A modal window or a popup that is not showing is left alone.
                if( !md.isShowing() || p.modal )
                {
                    return;
                }
                View anchor = md.shownAnchorView;
                // A missing or hidden anchor dismisses the popup instead of re-showing it.
                if( anchor == null || !anchor.isShown() )
                {
                    md.dismiss();
                    return;
                }
                p.show();
                return;
            }
        }
    }
}
