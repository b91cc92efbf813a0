/*
 * Pairs a reply message with the action that applies it; GameClient.getMessageNum makes a new pair
 * for each reply id, and both fields are final.
 */
package com.nortetra.message;

import com.nortetra.action.AbstractAction;

/**
 * What a reply id stands for: the message that reads the reply and the action that applies it.
 */
public class MessageNum {
	private final AbstractMessage message;
	private final AbstractAction action;

	public MessageNum(AbstractMessage message, AbstractAction action) {
		this.message = message;
		this.action = action;
	}

	public AbstractMessage getMessage() {
		return message;
	}

	public AbstractAction getAction() {
		return action;
	}
}
