/*
 * Blocking HTTP helpers built on the Apache HttpClient, with each call creating its own
 * DefaultHttpClient, plus a JSON parse helper. Both request methods print IO failures and return
 * null instead of throwing, so callers must check for null. parseJson likewise turns blank or
 * invalid text into null.
 */
package com.landevan.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil 
{
	/**
	 * get请求
	 * @param reqUrl
	 * @return
	 */
	public static String httpGet(String reqUrl)
	{
		// Stays null unless the status is 200 or -103, so any other status and any IO failure
		// return null.
		String strResultp = null;
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(reqUrl);
		httpget.addHeader("accept", "application/json");
		// Connect and read timeouts are both 20 000 ms.
		httpclient.getParams().setParameter( "http.connection.timeout", 20 * 1000 );
		httpclient.getParams().setParameter( "http.socket.timeout", 20 * 1000 );
		HttpResponse response;
		try {
			response = httpclient.execute(httpget);
			int code = response.getStatusLine().getStatusCode();
			if (code == HttpStatus.SC_OK){
				HttpEntity entity = response.getEntity();
				BufferedReader br = new BufferedReader(new InputStreamReader(entity.getContent()));
				try {
				strResultp = "";
				String tempStr = null;
				// readLine drops line breaks, so a body "a\nb" comes back as "ab".
				while (null != (tempStr = br.readLine()))
				{
					strResultp += tempStr;
				}
				} finally {
					br.close();
				}
			}else if (code == -103){
				strResultp = "";
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strResultp;
		
		
	}



/**
 * Sends params as a UTF-8 form body; a null or empty map sends an empty form. A non-null header
 * becomes the accept header and also allows the yktel-agent header.
 */
public static String httpPost(String reqUrl,Map<String, String> params,String header) {
		List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();
		if (params != null && !params.isEmpty()) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				BasicNameValuePair pair = new BasicNameValuePair(entry.getKey(),
						entry.getValue());
				bodyParams.add(pair);
			}
		}
		InputStream is = null;
		try {
			ByteArrayOutputStream baos;
			UrlEncodedFormEntity urlEncodeEntity = new UrlEncodedFormEntity(bodyParams, "utf-8");
			HttpPost post = new HttpPost(reqUrl);
			
			if(null!=header){
				post.addHeader("accept", header);
				// Only when params holds a non-null uname: that value goes through
				// VerifyRequest.buildVerifyJson with key "uname" and is encrypted with
				// AesCrypto.encryptDefault.
				if(null!=params && null!=params.get("uname") ){
					String verifyResult=AesCrypto.getInstance().encryptDefault(VerifyRequest.buildVerifyJson("uname", params.get("uname")));
					post.addHeader("yktel-agent", verifyResult);
				}
			}
			post.setEntity(urlEncodeEntity);
						        
			HttpClient httpClient = new DefaultHttpClient();;
			HttpResponse response =  httpClient.execute(post);
			int statuCode = response.getStatusLine().getStatusCode();
			String strResultp = null;
			byte[]  bs = new byte[1024];
			baos= new ByteArrayOutputStream();
			// The body is read only for status 200, in 1024-byte chunks, into baos.
			if(statuCode==HttpStatus.SC_OK){
				is = response.getEntity().getContent();
				int len=-1;
		        while((len=is.read(bs))!=-1){
		        	baos.write(bs, 0, len);
		        }
			}
			// 非200时返回空字符串
			strResultp = new String(baos.toByteArray());
			return strResultp;
	        
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	
	/**
	 * 字符串转jsonobject
	 * @param mData
	 * @return
	 */
	public static JSONObject parseJson(String mData){
		JSONObject json=null;
		// Null, empty or whitespace-only input returns null without parsing; malformed JSON also
		// ends as null because the JSONException is swallowed.
		if(mData==null||mData.trim().equals("")){
			return json;
		}
		try
		{
			json = new JSONObject(mData);
		} catch (JSONException e1)
		{
		}
		return json;
	}
	
}
