package com.landevan.bean;

/**
 * The account balance answer: minutes, SMS, data, rent, balance and points. Total cost, card
 * start time and the two detail lines are read by the balance page but the answer carries none of
 * them, so they stay null. The points amount the page reads is the answer's points.
 */
public class PointsInfo implements java.io.Serializable {
	private String min;
	private String sms;
	private String flow;
	private String rent;
	private String balance;
	private String point;
	private String totalCost;
	private String cardStartTime;
	private String balanceDetail1;
	private String balanceDetail2;

	public void setMin(String min) {
		this.min = min;
	}

	public void setSms(String sms) {
		this.sms = sms;
	}

	public void setFlow(String flow) {
		this.flow = flow;
	}

	public void setRent(String rent) {
		this.rent = rent;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getPoint() {
		return point;
	}

	public String getPoints() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getTotalCost() {
		return totalCost;
	}

	public String getCardStartTime() {
		return cardStartTime;
	}

	public String getBalanceDetail1() {
		return balanceDetail1;
	}

	public String getBalanceDetail2() {
		return balanceDetail2;
	}

	public String getPointsAmount() {
		return point;
	}
}
