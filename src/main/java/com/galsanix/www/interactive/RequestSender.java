/*
 * Builds and queues signed Volley requests for connect feedback, occupy, access-point lookup, and
 * WiFi reports with or without a callback. Each method turns its parameter bean into a map, signs
 * it with CommonDeal using the application context, and wraps it with matching response and error
 * listeners. The request is then added to the MySingletonVolley queue. Results arrive only through
 * those listeners. Retry state sits in two static counters that the feedback and occupy listeners
 * read and reset. With a null context nothing is queued.
 */
package com.galsanix.www.interactive;

import android.content.Context;

import com.galsanix.www.interactive.been.ApplyAccessPoint;
import com.galsanix.www.interactive.been.ReportWiFis;
import com.galsanix.www.interactive.been.WiFiConnectFeedback;
import com.galsanix.www.interactive.been.WiFiOccupy;
import com.galsanix.www.interactive.callback.ApplyAccessPointCallback;
import com.galsanix.www.interactive.callback.OccupyWiFiCallback;
import com.galsanix.www.interactive.callback.ReportListener;
import com.galsanix.www.interactive.rsa.CommonDeal;
import com.galsanix.www.interactive.tool.MySingletonVolley;

import java.util.Map;

public final class RequestSender {
	
	// 通知wifi登录结果
	static int feedbackRetries = 0;
	/**
	 * The error listener receives the same url, action and params so it can call this method again
	 * to retry. postBackAction is not given to the request itself and serves only those retries.
	 */
	public static void sendConnectFeedback(Context context, String url, int postBackAction, WiFiConnectFeedback params) {
		// 用singleton封装
		new StringBuilder().append("requestWiFiConnectFeedback ").append(params.toString());
		// params must be non-null even when context is null, because its toString runs before this
		// check.
		if (context != null) {
			Map<String, String> paramsMap = params.toMap();
			paramsMap = CommonDeal.dealParamsWithSign(context.getApplicationContext(), paramsMap);
	        final String requestUrl = url;
	
	        WifiConnectFeedbackRequest request = new WifiConnectFeedbackRequest(requestUrl, new VerifyResponseListener(context), 
	        		new FeedbackErrorListener(context, url, postBackAction, params), context, paramsMap);
	        
	        MySingletonVolley.getInstance(context).addToRequestQueue(request);            		        
		}
	}
	
	// 申请占用wifi
	static int occupyRetries = 0;
	/**
	 * Same flow as feedback, but postBackAction also goes into WifiOccupyRequest, and the callback
	 * reaches both listeners. OccupyErrorListener re-enters this method to retry.
	 */
	public static void sendOccupy(final Context context, final String url, final int postBackAction, WiFiOccupy params, OccupyWiFiCallback callback) {
		new StringBuilder().append("requestWiFiOccupy ").append(params.toString());
		if (context != null) {
			Map<String, String> paramsMap = params.toMap();
			paramsMap = CommonDeal.dealParamsWithSign(context.getApplicationContext(), paramsMap);
	        final String requestUrl = url;
	
	        WifiOccupyRequest request = new WifiOccupyRequest(postBackAction, requestUrl, new OccupyResponseListener(callback), 
	        		new OccupyErrorListener(context, url, postBackAction, params, callback),
	        		context, paramsMap);
	        
	        MySingletonVolley.getInstance(context).addToRequestQueue(request);
		}
	}
	
	// 申请Access Point信息
	public static void sendApplyAccessPoint(Context context, String url, ApplyAccessPoint params, ApplyAccessPointCallback callback) {
		// Unlike the other requests, the signed parameters are also appended to the URL as the
		// query built by CommonDeal.buildQuery, while the map is still passed to the request.
		new StringBuilder().append("requestApplyAccessPoint ").append(params.toString());
		if (context != null) {
			Map<String, String> paramsMap = params.toMap();
			paramsMap = CommonDeal.dealParamsWithSign(context.getApplicationContext(), paramsMap);
			String paramString = CommonDeal.buildQuery(paramsMap);		
			final String requestUrl = url+"?"+paramString;
	        ApplyAccessPointRequest request = new ApplyAccessPointRequest(requestUrl, 
	        		new ApplyAccessPointResponseListener(context, callback), new ApplyAccessPointErrorListener(callback),
	        		context, paramsMap);
	        		MySingletonVolley.getInstance(context).addToRequestQueue(request);
		}
	}
	
	// 上报wifi信息
	public static void sendReportWiFis(final Context context, final String url, ReportWiFis reportPara) {
		// Fire-and-forget report: the reply is only decrypted by ReportWiFisVerifyListener, and
		// errors are dropped by NoOpErrorListener.
		new StringBuilder().append("requestReportWiFis ").append(reportPara.toString());
		if (context != null) {
			Map<String, String> paramsMap = reportPara.toMap();
			paramsMap = CommonDeal.dealParamsWithSign(context.getApplicationContext(), paramsMap);
	        final String requestUrl = url;

	        ReportWiFisRequest request = new ReportWiFisRequest(requestUrl, 
	        		new ReportWiFisVerifyListener(context), new NoOpErrorListener(),
	        		context, paramsMap);
	        		MySingletonVolley.getInstance(context).addToRequestQueue(request);
		}
		
	}
	
	// 上报wifi信息，结果通过回调返回
	public static void sendReportWiFisWithCallback(Context context, String url, ReportWiFis reportPara, ReportListener reportCallback) {
		// Success, server errors and network errors all reach reportCallback, which may be null.
		new StringBuilder().append("requestReportWiFis ").append(reportPara.toString());
		if (context != null) {
			Map<String, String> paramsMap = reportPara.toMap();
			paramsMap = CommonDeal.dealParamsWithSign(context.getApplicationContext(), paramsMap);
	        final String requestUrl = url;

	        ReportWiFisCallbackRequest request = new ReportWiFisCallbackRequest(requestUrl, 
	        		new ReportWiFisResponseListener(context, reportCallback), 
	        		new ReportWiFisErrorListener(reportCallback),
	        		context, paramsMap);
	        		MySingletonVolley.getInstance(context).addToRequestQueue(request);
		}
		
	}
}
