/*
 * Stores the whole reply body as text through MyJson.save, replacing any game info kept before, so
 * MyJson.read returns true on later starts.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.jallatro.preference.MyJson;

import org.json.JSONObject;

/**
 * Keeps the game info that the server sent, for this start and the next ones.
 */
public class GameInfoAction extends AbstractAction {
	@Override
	protected void apply(JSONObject body) {
		MyJson.getInstance().save(body.toString());
	}
}
