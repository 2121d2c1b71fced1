package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class hz1 extends InsetsControllerBase {

  public final WindowInsetsController e;

  public Window f;

  public hz1(WindowInsetsController insetsController, KeyboardController wrapper) {
    e = insetsController;
  }

  @Override
  public final void C(boolean isLight) {
    if (isLight) {
      if (f != null) {

        View decorView = f.getDecorView();
        // Only bit 0x10 is set or cleared; all other visibility bits are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
      }
      InsetsControllerCalls.l(e);
    } else {
      if (f != null) {

        View decorView = f.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & 0xFFFFFFEF);
      }
      InsetsControllerCalls.n(e);
    }
  }

  @Override
  public final void D(boolean isLight) {
    if (isLight) {
      if (f != null) {

        View decorView = f.getDecorView();
        // Only bit 0x2000 is touched. The mask 0xFFFFDFFF clears that bit alone.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
      }
      InsetsControllerCalls.g(e);
    } else {
      if (f != null) {

        View decorView = f.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & 0xFFFFDFFF);
      }
      InsetsControllerCalls.j(e);
    }
  }
}
