package com.landevan.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallLogBeanTest {

	private static CallLogBean log(String number, long date) {
		CallLogBean log = new CallLogBean();
		log.setNumber(number);
		log.setDate(date);
		return log;
	}

	@Test
	public void sortsNewestFirstAndKeepsTiesInOrder() {
		List<CallLogBean> logs = new ArrayList<CallLogBean>();
		logs.add(log("a", 1000L));
		logs.add(log("b", 3000000000000L));
		logs.add(log("c", 2000L));
		logs.add(log("d", 2000L));
		Collections.sort(logs);
		StringBuilder order = new StringBuilder();
		for (CallLogBean log : logs) {
			order.append(log.getNumber());
		}
		assertEquals("bcda", order.toString());
	}
}
