import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.microedition.rms.RecordStore;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.junit.Test;
import org.microemu.app.Headless;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorDelegate;

public class SmsPurchaseTaskTest {

    @Test(timeout = 30000)
    public void purchaseAppliesItemOnlyWhenPaid() throws Exception {
        HashMap<String, Object> sent = new HashMap<>();
        Object paid = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ConnectorDelegate.class, MessageConnection.class, TextMessage.class},
                (proxy, method, args) -> {
                    sent.put(method.getName(), args == null ? null : args[0]);
                    return method.getReturnType().isInstance(proxy) ? proxy : null;
                });
        ImplFactory.registerGCF("sms", paid);
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "GameMidlet", "--propertiesjad", "Program.jad"});
        while (GameCore.rewards[0] == 0) {
            Thread.sleep(10);
        }
        assertEquals("sms://8777", sent.get("setAddress"));
        assertEquals("MUA 1", sent.get("setPayloadText"));
        new SmsPurchaseTask("sms://8777", "MUA 8", 8).run();
        assertEquals(2, GameCore.option);
        assertEquals("0 0 50 0 0 0 0 0", new String(RecordStore.openRecordStore("game", false).getRecord(1)));

        ImplFactory.unregistedGCF("sms", paid);
        GameCore.returnScreen = 3;
        new SmsPurchaseTask("sms://8777", "MUA 2", 2).run();
        assertEquals("Không thể mua. Xin hãy thử lại sau.", GameCore.message);
        assertEquals(3, GameCore.previousScreen);
    }
}
