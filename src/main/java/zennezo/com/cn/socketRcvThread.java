/*
 * Receives packets on the shared NetCardReader socket in an endless loop and hands each packet
 * sent from port 4099 to msgHandle, with the index of the first reader in readerList whose ip
 * matches the sender.
 */
package zennezo.com.cn;

import java.io.IOException;

class socketRcvThread extends Thread {

	@Override
	public void run() {

		while (true) {
			if (NetCardReader.socket != null) {
				try {
					// The packet object is reused, and each receive shrinks its length to the last
					// packet's size, so the length is reset before every call.
					NetCardReader.rcvPacket.setLength(1024);
					NetCardReader.socket.receive(NetCardReader.rcvPacket);
					String ip = NetCardReader.rcvPacket.getAddress().getHostAddress();
					int port = NetCardReader.rcvPacket.getPort();
					byte[] rcvByte = NetCardReader.rcvPacket.getData();
					int rcvLen = NetCardReader.rcvPacket.getLength();
					// only packets sent from the reader port are handled
					if (port != 4099)
						continue;
					// Holding objLock keeps readerList from changing during the scan and dispatch.
					synchronized (NetCardReader.objLock) {
						int cnt = NetCardReader.readerList.size();
						for (int i = 0; i < cnt; i++) {
							if (NetCardReader.readerList.get(i).ip.equals(ip)) {
								NetCardReader.msgHandle(i, rcvByte, rcvLen);
								break;
							}
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
