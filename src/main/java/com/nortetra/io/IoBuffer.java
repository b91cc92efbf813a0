/*
 * Wraps the reply bytes in a ByteBuffer without copying them and reads from the start, so every
 * read advances one shared position.
 */
package com.nortetra.io;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Read view over a reply from the game server: big-endian ints and strings written as an int byte
 * count followed by UTF-8 bytes.
 */
public class IoBuffer {
	private final ByteBuffer buffer;

	private IoBuffer(byte[] bytes) {
		buffer = ByteBuffer.wrap(bytes);
	}

	public static IoBuffer allocate(byte[] bytes) {
		return new IoBuffer(bytes);
	}

	public int length() {
		return buffer.limit();
	}

	public int getInt() {
		return buffer.getInt();
	}

	public String getString() throws UnsupportedEncodingException {
		// Example: the bytes 00 00 00 03 followed by three UTF-8 bytes give a three-byte string. A
		// count larger than the bytes left throws BufferUnderflowException, and a negative count
		// throws NegativeArraySizeException.
		byte[] bytes = new byte[getInt()];
		buffer.get(bytes);
		return new String(bytes, "UTF-8");
	}

	/** Nothing can be read after this. */
	public void close() {
		buffer.position(buffer.limit());
	}
}
