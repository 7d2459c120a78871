/*
 * Runs the MIDlet in a headless emulator once for the whole class and checks, through
 * PlatformGame's static fields, that the GameView starts unpaused, turns keys into flags, pauses
 * while hidden and records size changes. All tests share one view and its static state, so flags
 * set in one test carry into the next.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class PlatformGameTest {
  static GameView view;

  static Display display() {
    return Display.getDisplay(MIDletBridge.getCurrentMIDlet());
  }

  /**
   * Polls every 50 ms, at most 100 times, until d is current and paused matches; a timeout just
   * returns and leaves the following assert to fail.
   */
  static void await(Displayable d, boolean paused) throws Exception {
    for (int i = 0; i < 100 && (display().getCurrent() != d || PlatformGame.paused != paused); i++) {
      Thread.sleep(50);
    }
  }

  @BeforeClass
  public static void start() throws Exception {
    System.setProperty("java.awt.headless", "true");
    // The emulator starts the MIDlet on its own thread, so the loop below waits up to about 5
    // seconds for a GameView to be shown.
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "PlatformGame"});
    for (int i = 0; i < 100 && view == null; i++) {
      Thread.sleep(50);
      if (MIDletBridge.getCurrentMIDlet() != null && display().getCurrent() instanceof GameView) {
        view = (GameView) display().getCurrent();
      }
    }
  }

  @Test
  public void startShowsGameView() {
    assertNotNull(view);
    assertNotNull(PlatformGame.aA);
    assertFalse(PlatformGame.paused);
  }

  @Test
  public void keysSetOneFlag() {
    view.keyPressed(view.getKeyCode(Canvas.LEFT));
    assertTrue(PlatformGame.C);
    view.keyPressed(Canvas.KEY_POUND);
    assertTrue(PlatformGame.aD);
    view.keyPressed(Canvas.KEY_NUM9);
    assertTrue(PlatformGame.bo);
    // Pressing another key cleared the earlier flags, leaving only this key's flag set.
    assertFalse(PlatformGame.C || PlatformGame.aD);
    view.keyReleased(Canvas.KEY_NUM9);
    assertFalse(PlatformGame.bo);
    view.keyPressed(GameView.SOFT_LEFT);
    assertTrue(PlatformGame.E);
    PlatformGame.V = true;
    view.keyPressed(GameView.SOFT_LEFT);
    PlatformGame.V = false;
    assertTrue(PlatformGame.aO);
    assertFalse(PlatformGame.E);
    view.keyPressed(Canvas.KEY_STAR);
    assertFalse(PlatformGame.aO || PlatformGame.E || PlatformGame.h_2 || PlatformGame.R);
  }

  @Test
  public void hideAndShowPauseAndResume() throws Exception {
    Form other = new Form("other");
    display().setCurrent(other);
    await(other, true);
    assertTrue(PlatformGame.paused);
    display().setCurrent(view);
    await(view, false);
    assertFalse(PlatformGame.paused);
  }

  @Test
  public void sizeChangeIsRecorded() {
    view.sizeChanged(176, 208);
    assertEquals(176, PlatformGame.U);
    assertEquals(208, PlatformGame.ak);
    assertTrue(PlatformGame.aa);
  }
}
