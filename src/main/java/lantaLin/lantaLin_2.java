package lantaLin;

import zennezo.com.cn.NetCardReader;

public class lantaLin_2 {

    public static void main(String[] args) {

        String sdkVer = NetCardReader.init(new CallBackFun());
        System.out.printf("SDK Ver : %s", sdkVer);

        NetCardReader.newReader("192.168.1.195");

        try {
            Thread.sleep(5*1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        NetCardReader.delReader("192.168.1.195");

        try {
            Thread.sleep(5*1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        NetCardReader.newReader("192.168.1.195");

    }
}
