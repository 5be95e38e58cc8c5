/*
 * A checked exception that KRequest and KResponse throw for network, address, TLS and reading
 * failures, with an optional message and cause.
 */
package com.king.net;

public class NetWorkException extends Exception {

	private static final long serialVersionUID = 1L;

	public NetWorkException() {
	}

	public NetWorkException(String s) {
		super(s);
	}

	public NetWorkException(Exception e){
		super(e);
	}

	public NetWorkException(String s, Throwable cause) {
		super(s, cause);
	}
}
