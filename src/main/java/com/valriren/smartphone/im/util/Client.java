package com.valriren.smartphone.im.util;

/**
 * The connection to the IM server that the Application keeps for the chat screens.
 */
public class Client {
}
