/*
 * Polls a list of card readers by IP over UDP and reports their state and cards through one
 * callback. init must run first to set the callback, open the socket and start a receive thread
 * plus a one-second timer calling poll. poll turns three seconds without a reply into event 1 or
 * 2, and msgHandle turns a reply into event 0 and one event 3 per card.
 */
package zennezo.com.cn;

import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;

public class NetCardReader {

	static class reader {
		String ip;
		int state = -1; // -1 new, else the last event
		long time = System.currentTimeMillis();
	}

	static DatagramSocket socket;
	static DatagramPacket rcvPacket = new DatagramPacket(new byte[1024], 1024);
	static final Object objLock = new Object();
	static List<reader> readerList = new ArrayList<>();
	static callBackInterface callBack;

	public static String init(callBackInterface cb) {
		callBack = cb;
		try {
			socket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
		}
		new socketRcvThread().start();
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				poll();
			}
		}, 0, 1000);
		return "1.0";
	}

	public static void newReader(String ip) {
		reader r = new reader();
		r.ip = ip;
		synchronized (objLock) {
			readerList.add(r);
		}
	}

	public static void delReader(String ip) {
		synchronized (objLock) {
			for (reader r : readerList) {
				if (r.ip.equals(ip)) {
					readerList.remove(r);
					if (r.state == 0)
						callBack.readerEventCb(2, ip, null);
					return;
				}
			}
		}
	}

	static void poll() {
		synchronized (objLock) {
			for (reader r : readerList) {
				// Only -1 (new) and 0 (online) can time out: -1 becomes 1 and 0 becomes 2, so each
				// silence is reported once until a reply resets the state to 0.
				if (r.state < 1 && System.currentTimeMillis() - r.time >= 3000) {
					r.state = r.state == 0 ? 2 : 1;
					callBack.readerEventCb(r.state, r.ip, null);
				}
				try {
					socket.send(new DatagramPacket(new byte[1], 1, InetAddress.getByName(r.ip), 4099));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	static void msgHandle(int index, byte[] data, int len) {
		reader r = readerList.get(index);
		r.time = System.currentTimeMillis();
		if (r.state != 0) {
			r.state = 0;
			callBack.readerEventCb(0, r.ip, null);
		}
		// Replies hold 7-byte records (slot, big-endian unsigned card number, flag, distance). A
		// trailing partial record is dropped, and an empty reply still marks the reader online.
		for (int i = 0; i + 7 <= len; i += 7) {
			Card card = new Card();
			card.slot = data[i] & 0xff;
			card.cardNo = ByteBuffer.wrap(data).getInt(i + 1) & 0xffffffffL;
			card.isLowPower = data[i + 5] != 0;
			card.distance = data[i + 6] & 0xff;
			callBack.readerEventCb(3, r.ip, card);
		}
	}
}
