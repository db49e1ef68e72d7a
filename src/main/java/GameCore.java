import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/** The game's canvas and the game state that purchases change. */
final class GameCore extends Canvas {

    static GameCore canvas;
    static String message = "";
    static int option;
    static int purchaseState;
    static int pendingOption;
    static int previousScreen;
    static int returnScreen;
    static int screen;
    static int[] rewards = new int[6];

    /** Saves what purchases change in record 1. */
    static void saveRecord() {
        String data = purchaseState + " " + option;
        for (int i = 0; i < rewards.length; i++) {
            data += " " + rewards[i];
        }
        try {
            RecordStore store = RecordStore.openRecordStore("game", true);
            byte[] bytes = data.getBytes();
            if (store.getNumRecords() == 0) {
                store.addRecord(bytes, 0, bytes.length);
            } else {
                store.setRecord(1, bytes, 0, bytes.length);
            }
            store.closeRecordStore();
        } catch (Exception exception) {
            // The game goes on unsaved
        }
    }

    /** Reloads the game with the pending option. */
    static void reload() {
        option = pendingOption;
    }

    /** Repaints the canvas. */
    static void updateView() {
        canvas.repaint();
    }

    /** Switches to the given screen. */
    static void showScreen(int index) {
        screen = index;
    }

    /** Shows the text on the message screen. */
    static void showMessage(String text) {
        message = text;
        updateView();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (screen == 7) {
            g.setColor(0xFFFFFF);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawString(message, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }
}
