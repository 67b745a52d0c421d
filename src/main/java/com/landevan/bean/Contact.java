package com.landevan.bean;

public class Contact implements java.io.Serializable {
}
