package com.yf.update.http;

public enum TaskState {
	WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
}
