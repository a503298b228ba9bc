/*
 * Receives reader events: 0 online, 1 never answered, 2 lost and 3 card, the only code that comes
 * with a non-null card.
 */
package zennezo.com.cn;

public interface callBackInterface {
	void readerEventCb(int eventCode, String readerIP, Card card);
}
