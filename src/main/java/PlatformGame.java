/*
 * Runs the game as a MIDlet: startApp builds one GameView on the first start and shows it again on
 * every later start, while l and a set and clear the static paused flag that the tests read.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class PlatformGame extends MIDlet {
  public static Graphics aA;
  public static boolean E, aO, h_2, bm, ai, bo, x, am, ab, Y, C, R, V, aD, aa;
  public static int U, ak;
  // Set while the GameView is off the screen.
  public static boolean paused;
  private GameView view;

  protected void startApp() {
    // The host calls startApp again after a pause: keep the one GameView.
    if (view == null) {
      view = new GameView();
    }
    Display.getDisplay(this).setCurrent(view);
  }

  protected void pauseApp() {
  }

  protected void destroyApp(boolean unconditional) {
  }

  static void l() {
    paused = true;
  }

  static void a() {
    paused = false;
  }
}
