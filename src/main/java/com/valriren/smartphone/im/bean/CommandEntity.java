package com.valriren.smartphone.im.bean;

/**
 * 发给 IM 服务器的命令，由 Client 的输出线程写成一行 <cmd=..><type=..><fromuid=..>。
 */
public class CommandEntity {

	private String command;
	private int type;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
