package zennezo.com.cn;

public class test {

	public static void main(String[] args) {
		String sdkVer;
		sdkVer = NetCardReader.init(new CallBackFun());
		System.out.printf("SDK Ver : %s", sdkVer);
		NetCardReader.newReader("192.168.1.195");
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		NetCardReader.delReader("192.168.1.195");
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		NetCardReader.newReader("192.168.1.195");
	}

}
