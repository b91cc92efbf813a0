/*
 * Passes a reply's JSON body to the subclass's apply only when the message is a GameMessage whose
 * encode has run. Any other message type, or a body that is still null, raises
 * NoInitDoActionException instead, so apply always gets a non-null body.
 */
package com.nortetra.action;

import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.GameMessage;

import org.json.JSONObject;

/**
 * Applies a reply from the game server to the client's state.
 */
public abstract class AbstractAction {
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		JSONObject body = message instanceof GameMessage ? ((GameMessage) message).getBody() : null;
		if (body == null) {
			throw new NoInitDoActionException("message " + message.getMessageId() + " holds no reply");
		}
		apply(body);
	}

	protected abstract void apply(JSONObject body);
}
