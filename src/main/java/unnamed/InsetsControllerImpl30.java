/*
 * Switches light status bar and navigation bar appearance in two places: the window's decor view
 * visibility flags and the platform WindowInsetsController. Each setter first edits the decor view
 * bit when a window is set, then calls InsetsControllerCalls with the controller given at
 * construction. The constructor does not set the window, so the decor view step runs only after a
 * caller assigns it.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl30 extends InsetsControllerBase {

  public final WindowInsetsController insetsController;

  /**
   * Null until assigned from outside; while it is null, only the controller call is made.
   */
  public Window window;

  public InsetsControllerImpl30(WindowInsetsController insetsController, KeyboardController wrapper) {
    this.insetsController = insetsController;
  }

  @Override
  public final void setAppearanceLightNavigationBars(boolean isLight) {
    if (isLight) {
      if (window != null) {

        View decorView = window.getDecorView();
        // Only bit 0x10 is set or cleared; all other visibility bits are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
      }
      InsetsControllerCalls.setLightNavigationBars(insetsController);
    } else {
      if (window != null) {

        View decorView = window.getDecorView();
        // 0xFFFFFFEF is the complement of 0x10.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & 0xFFFFFFEF);
      }
      InsetsControllerCalls.clearLightNavigationBars(insetsController);
    }
  }

  @Override
  public final void setAppearanceLightStatusBars(boolean isLight) {
    if (isLight) {
      if (window != null) {

        View decorView = window.getDecorView();
        // Only bit 0x2000 is touched. The mask 0xFFFFDFFF clears that bit alone.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
      }
      InsetsControllerCalls.setLightStatusBars(insetsController);
    } else {
      if (window != null) {

        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & 0xFFFFDFFF);
      }
      InsetsControllerCalls.clearLightStatusBars(insetsController);
    }
  }
}
