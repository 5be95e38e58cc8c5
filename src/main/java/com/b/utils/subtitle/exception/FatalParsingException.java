/*
 * A checked exception that keeps its message in a public field and returns it unchanged from
 * getLocalizedMessage.
 */
package com.b.utils.subtitle.exception;

public class FatalParsingException extends Exception {

	private static final long serialVersionUID = 6798827566637277804L;
	public final String message;
	
	public FatalParsingException(String message) {
		super(message);
		this.message = message;
	}
	
	@Override
	public final String getLocalizedMessage() {
		return this.message;
	}

}
