package com.valriren.smartphone.exception;

/**
 * 错误的通话sessionId
 */
public class IllegalSessionIdException extends RuntimeException {

	public IllegalSessionIdException(String message) {
		super(message);
	}
}
