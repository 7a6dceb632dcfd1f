/*
 * Applies changes to window flags and decor-view system UI flags. Each change reads the current
 * decor-view value first, so the other bits already set are kept.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowUiController extends BitUtils {
   public final Window window;
   public final TaggedHolder3 host;

   public WindowUiController(Window window, TaggedHolder3 host) {
      this.window = window;
      this.host = host;
   }

   @Override
   public final void setLowProfile(boolean lowProfile) {
      if (lowProfile) {
         // Turning low profile on clears one window flag, adds another and sets UI bit 8192.
         // Turning it off only clears bit 8192 and leaves the window flags as they are.
         this.window.clearFlags(67108864);
         this.window.addFlags(Integer.MIN_VALUE);
         this.addSystemUiFlags(8192);
      } else {
         this.clearSystemUiFlags(8192);
      }

   }

   @Override
   public final void setImmersive() {
      this.window.getDecorView().setTag(356039078, 2);
      this.clearSystemUiFlags(2048);
      this.addSystemUiFlags(4096);
   }

   public final void addSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
   }

   public final void clearSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
   }

   @Override
   public final void applySystemUiFlags(int i) {
      // Scans bits 1 through 512 by doubling. Bit 1 adds UI flag 4, bit 2 adds flag 2, bit 8 hides
      // the keyboard through the host's payload, and other bits are ignored; e.g. i = 11 does all
      // three.
      for(int i2 = 1; i2 <= 512; i2 <<= 1) {
         if ((i & i2) != 0) {
            if (i2 != 1) {
               if (i2 != 2) {
                  if (i2 == 8) {
                     ((ViewAdapterBridge)this.host.payload).hideKeyboard();
                  }
               } else {
                  this.addSystemUiFlags(2);
               }
            } else {
               this.addSystemUiFlags(4);
            }
         }
      }

   }
}
