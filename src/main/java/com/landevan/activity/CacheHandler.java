/*
 * Copies configuration strings that arrive as messages into static fields of MyApplication,
 * choosing the field by msg.what. The codes are the request types UserInfoLoader asks for, plus 7,
 * which ProfileCallback sends. Any other code, 3 included, falls to default and changes nothing.
 */
package com.landevan.activity;

import android.os.Handler;
import android.os.Message;

import com.landevan.base.MyApplication;

class CacheHandler extends Handler{
	
	final UserInfoLoader owner;

	CacheHandler(UserInfoLoader owner){
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg){
		// Each case calls toString on msg.obj, so senders must put a non-null string there; the
		// two callbacks only send after a successful parse.
		switch (msg.what) {
		case 1:
			MyApplication.defaultHost = msg.obj.toString();
			break;
			
		case 2:
			MyApplication.apiKey = msg.obj.toString();
			break;
			
		case 4:
			MyApplication.appSecret = msg.obj.toString();
			break;
			
		case 5:
			MyApplication.wechatId= msg.obj.toString();
			break;
			
		case 6:
			MyApplication.qqId = msg.obj.toString();
			break;
			
		case 7:
			MyApplication.weiboId = msg.obj.toString();
			break;
			
		case 8:
			MyApplication.defaultUrl = msg.obj.toString();
			break;
		default:
			break;
		}
	}
	
}
