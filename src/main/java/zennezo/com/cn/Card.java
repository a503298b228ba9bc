/*
 * Holds one card record decoded from a reader's UDP reply: slot, number, battery flag, distance.
 */
package zennezo.com.cn;

public class Card {
	public int slot;
	public long cardNo;
	public boolean isLowPower;
	public int distance;
}
