/*
 * Implements b0_2 with both methods, a and c, left empty, so neither callback has any effect.
 */
package app.ui.handlers;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {
   @Override
   public void a(VungleException exception, String id) {
   }

   @Override
   public void c(String id) {
   }
}
