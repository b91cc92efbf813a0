/*
 * Base of the client's messages: the id is fixed at construction, decodeBody gives the named
 * values to post, and encode reads a reply's content after its id.
 */
package com.nortetra.message;

import com.nortetra.io.IoBuffer;

import java.util.Map;

/**
 * A message to or from the game server. A request is sent as the POST parameters of decodeBody; a
 * reply starts with the message id, and encode reads what follows it.
 */
public abstract class AbstractMessage {
	private final int messageId;

	protected AbstractMessage(int messageId) {
		this.messageId = messageId;
	}

	public int getMessageId() {
		return messageId;
	}

	public abstract Map<String, String> decodeBody();

	public abstract void encode(IoBuffer buffer) throws Exception;
}
