/*
 * Prints each reader event the NetCardReader SDK reports through this callback as a console line
 * chosen by the event code; codes other than 0 to 3 print nothing.
 */
package lantaLin;

import zennezo.com.cn.Card;
import zennezo.com.cn.callBackInterface;

public class CallBackFun implements callBackInterface {
    @Override
    public void readerEventCb(int eventCode, String readerIP, Card card) {
        switch (eventCode) {
            case 0: // connect OK
                System.out.printf("\r\n************** reader %s connect OK. **************", readerIP);
                break;
            case 1: // connect fail
                System.out.printf("\r\nreader %s connect fail.", readerIP);
                break;
            case 2: // disconnect
                System.out.printf("\r\n************** reader %s disconnnect. ************", readerIP);
                break;
            case 3: // card read
                // Only this case reads card; slot pads to two digits and card number to seven, so
                // slot 3, card 42 prints 03 0000042, with low power shown as 1 or 0.
                System.out.printf("\r\nreader %s slot %02d read card: %07d %d %d", readerIP, card.slot, card.cardNo, card.isLowPower?1:0, card.distance);
                break;
        }
    }
}
