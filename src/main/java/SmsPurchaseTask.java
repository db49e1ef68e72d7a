import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends a purchase SMS in the background and applies the result
 * for the purchased item.
 */
final class SmsPurchaseTask implements Runnable {
    
    private final String address;
    private final String messageText;
    private final int itemIndex;
    
    /**
     * Constructor for SMS purchase task.
     * @param address Message connection address, also used as the recipient
     * @param messageText SMS message content
     * @param itemIndex Purchase item identifier
     */
    SmsPurchaseTask(String address, String messageText, int itemIndex) {
        this.address = address;
        this.messageText = messageText;
        this.itemIndex = itemIndex;
    }
    
    /**
     * Executes the SMS purchase transaction.
     * Sends the payment SMS and processes the result based on the purchase item.
     */
    public final void run() {
        MessageConnection connection = null;
        
        try {
            connection = (MessageConnection) Connector.open(address);
            TextMessage smsMessage = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            smsMessage.setAddress(address);
            smsMessage.setPayloadText(messageText);
            connection.send(smsMessage);
            
            GameCore.saveRecord();
            
            switch (itemIndex) {
                case 0:
                    GameCore.purchaseState = 5;
                    return;
                case 1:
                    GameCore.rewards[0] += 50;
                    return;
                case 2:
                    GameCore.rewards[1] += 50;
                    return;
                case 3:
                    GameCore.rewards[2] += 30;
                    return;
                case 4:
                    GameCore.rewards[3] += 50;
                    return;
                case 5:
                    GameCore.rewards[4] += 30;
                    return;
                case 6:
                    GameCore.rewards[5] += 50;
                    return;
                case 7:
                    GameCore.pendingOption = 1;
                    GameCore.reload();
                    GameCore.updateView();
                    return;
                case 8:
                    GameCore.pendingOption = 2;
                    GameCore.reload();
                    GameCore.updateView();
                    return;
                case 9:
                    GameCore.pendingOption = 3;
                    GameCore.reload();
                    GameCore.updateView();
                    return;
                default:
                    // No action for unknown items
                    break;
            }
            
        } catch (Exception exception) {
            switch (itemIndex) {
                case 0:
                    GameCore.purchaseState = 6;
                    return;
                default:
                    GameCore.showScreen(7);
                    GameCore.showMessage("Không thể mua. Xin hãy thử lại sau.");
                    GameCore.previousScreen = GameCore.returnScreen;
                    GameCore.screen = 7;
                    return;
            }
        }
    }
}
