package com.landevan.bean;

/** A city of the area database (T_City). */
public class City {
	private String name;
	private int proId;
	private int sort;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getProId() {
		return proId;
	}

	public void setProId(int proId) {
		this.proId = proId;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}
}
