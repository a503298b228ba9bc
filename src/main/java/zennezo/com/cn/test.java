/*
 * Initialises NetCardReader with a callback, prints its SDK version, then adds, removes and
 * re-adds one reader, five seconds apart.
 */
package zennezo.com.cn;

import lantaLin.CallBackFun;

public class test {

	public static void main(String[] args) {
		// The first command-line argument overrides the default reader address.
		String ip = args.length > 0 ? args[0] : "192.168.1.195";
		String sdkVer = NetCardReader.init(new CallBackFun());
		System.out.printf("SDK Ver : %s", sdkVer);
		NetCardReader.newReader(ip);
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		NetCardReader.delReader(ip);
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		NetCardReader.newReader(ip);
	}

}
