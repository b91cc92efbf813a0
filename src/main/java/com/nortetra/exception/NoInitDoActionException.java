/*
 * Checked exception that AbstractAction.doAction raises when a message has no JSON body to apply.
 */
package com.nortetra.exception;

/**
 * An action was asked to act on a message that holds no reply.
 */
public class NoInitDoActionException extends Exception {
	public NoInitDoActionException(String message) {
		super(message);
	}
}
