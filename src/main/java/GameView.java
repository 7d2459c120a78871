/*
 * A full-screen game canvas that turns key presses and releases into boolean flags held as static
 * fields on PlatformGame, and passes visibility and size changes there. The constructor hands its
 * Graphics to PlatformGame.aA. keyPressed and keyReleased both go through handleKey, which resets
 * the thirteen flags before setting the one or more that match the key.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.GameCanvas;

public class GameView extends GameCanvas {
  public GameView() {
    // Passing false keeps game-action keys delivered to keyPressed and keyReleased rather than
    // suppressed.
    super(false);
    PlatformGame.aA = getGraphics();
    setFullScreenMode(true);
  }

  protected void handleKey(int keyCode, boolean pressed) {
        // Resetting first means only the latest key counts as held: pressing a second key drops
        // the first, and releasing any key leaves every flag false.
        PlatformGame.E = false;
        PlatformGame.aO = false;
        PlatformGame.h_2 = false;
        PlatformGame.bm = false;
        PlatformGame.ai = false;
        PlatformGame.bo = false;
        PlatformGame.x = false;
        PlatformGame.am = false;
        PlatformGame.ab = false;
        PlatformGame.Y = false;
        PlatformGame.C = false;
        PlatformGame.R = false;
        PlatformGame.aD = false;
      // PlatformGame.V swaps the roles of the two soft keys
      if (keyCode == SOFT_RIGHT) {
      if(!PlatformGame.V){
        PlatformGame.aO = pressed;
      } else {
        PlatformGame.E = pressed;
      }
      } else if (keyCode == SOFT_LEFT) {
      if(!PlatformGame.V){
        PlatformGame.E = pressed;
      } else {
        PlatformGame.aO = pressed;
      }
      } else {
        // The checks below are not exclusive, so one key can set a flag through its game action or
        // its number code.
        int gameAction = this.getGameAction(keyCode);
        if (gameAction == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
        PlatformGame.R = pressed;

      }

        if (gameAction == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
        PlatformGame.C = pressed;
      }

        if (gameAction == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            PlatformGame.Y = pressed;
        }

        if (keyCode == Canvas.KEY_NUM1) {
            PlatformGame.am = pressed;
        }

        if (keyCode == Canvas.KEY_NUM3) {
            PlatformGame.ab = pressed;
        }

        if (keyCode == Canvas.KEY_NUM7) {
            PlatformGame.x = pressed;
        }

        if (keyCode == Canvas.KEY_NUM9) {
            PlatformGame.bo = pressed;
        }

        if (keyCode == Canvas.KEY_NUM0) {
            PlatformGame.ai = pressed;
        }

        if (gameAction == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
            PlatformGame.bm = pressed;
        }

        if (gameAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
            PlatformGame.h_2 = pressed;
        }

        if (keyCode == Canvas.KEY_POUND) {
            PlatformGame.aD = pressed;
        }

      }
  }

  protected void hideNotify() {
    PlatformGame.l();
  }

  protected void keyPressed(int keyCode) {
    this.handleKey(keyCode, true);
  }

  protected void keyReleased(int keyCode) {
    this.handleKey(keyCode, false);
  }

  protected void showNotify() {
    PlatformGame.a();
  }

  /**
   * Stores the new dimensions and sets aa to true on every size change.
   */
  protected void sizeChanged(int width, int height) {
    PlatformGame.U = width;
    PlatformGame.ak = height;
    PlatformGame.aa = true;
  }

  /**
   * Raw key codes compared directly in handleKey, ahead of any game-action mapping.
   */
  public static final int SOFT_RIGHT = -7;
  public static final int SOFT_LEFT = -6;
}
