import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** Starts the game and the purchase that the JAD names. */
public final class GameMidlet extends MIDlet {

    protected void startApp() {
        GameCore.canvas = new GameCore();
        Display.getDisplay(this).setCurrent(GameCore.canvas);
        new Thread(new SmsPurchaseTask(getAppProperty("Sms-Address"),
                getAppProperty("Sms-Text"),
                Integer.parseInt(getAppProperty("Sms-Item")))).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
