package com.landevan.bean;

public class CallLogBean implements java.io.Serializable {
}
