// Stand-in for the card reader device: answers polls on UDP port 4099 with the cards given.
import java.net.*;
import java.nio.ByteBuffer;

public class CardReader {
	public static void main(String[] args) throws Exception {
		ByteBuffer cards = ByteBuffer.allocate(args.length * 7);
		for (String arg : args) {
			String[] f = arg.split(":");
			cards.put(Byte.parseByte(f[0])).putInt(Integer.parseUnsignedInt(f[1])).put(Byte.parseByte(f[2])).put(Byte.parseByte(f[3]));
		}
		DatagramSocket socket = new DatagramSocket(4099);
		DatagramPacket poll = new DatagramPacket(new byte[1024], 1024);
		while (true) {
			socket.receive(poll);
			socket.send(new DatagramPacket(cards.array(), cards.capacity(), poll.getSocketAddress()));
		}
	}
}
