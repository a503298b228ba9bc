package zennezo.com.cn;

import static org.junit.Assert.*;

import java.net.*;
import java.util.concurrent.*;
import org.junit.*;

public class NetCardReaderTest {

	static BlockingQueue<String> events = new LinkedBlockingQueue<>();
	static DatagramSocket reader;

	@BeforeClass
	public static void init() throws Exception {
		reader = new DatagramSocket(4099, InetAddress.getByName("127.0.0.1"));
		reader.setSoTimeout(5000);
		NetCardReader.init((code, ip, card) -> events.add(code + " " + ip
				+ (card == null ? "" : " " + card.slot + " " + card.cardNo + " " + card.isLowPower + " " + card.distance)));
	}

	static void answer(byte[] b) throws Exception {
		DatagramPacket poll = new DatagramPacket(new byte[1], 1);
		reader.receive(poll);
		reader.send(new DatagramPacket(b, b.length, poll.getSocketAddress()));
	}

	/**
	 * Waits 6 seconds, longer than the 3-second timeout plus one poll period.
	 */
	static void expect(String event) throws Exception {
		assertEquals(event, events.poll(6, TimeUnit.SECONDS));
	}

	@Test
	public void cardsThenDelReader() throws Exception {
		NetCardReader.newReader("127.0.0.1");
		// Bytes 0,18,-42,-121 are 0x0012D687 = 1234567. The final 9 is a partial record and yields
		// no card.
		answer(new byte[] { 1, 0, 18, -42, -121, 0, 5, 2, 0, 116, -53, -79, 1, 12, 9 });
		expect("0 127.0.0.1");
		expect("3 127.0.0.1 1 1234567 false 5");
		expect("3 127.0.0.1 2 7654321 true 12");
		NetCardReader.delReader("127.0.0.1");
		expect("2 127.0.0.1");
	}

	@Test
	public void connectFail() throws Exception {
		NetCardReader.newReader("127.0.0.2");
		expect("1 127.0.0.2");
	}

	@Test
	public void silentThenBack() throws Exception {
		NetCardReader.newReader("127.0.0.1");
		answer(new byte[0]);
		expect("0 127.0.0.1");
		// No second answer comes, so 3 seconds later the online reader is reported lost.
		expect("2 127.0.0.1");
		answer(new byte[0]);
		expect("0 127.0.0.1");
		NetCardReader.delReader("127.0.0.1");
		expect("2 127.0.0.1");
	}
}
