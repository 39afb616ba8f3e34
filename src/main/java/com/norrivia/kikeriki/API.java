/*
 * Queues up to 50 requests, each a type, a name and an integer value, in three parallel arrays,
 * and accepts them only after connect has been called. checkRequest reports whether anything was
 * ever queued. cleanRequest counts back down and clears the flag only when the count is already
 * zero.
 */
package com.norrivia.kikeriki;

public class API {
	public String playerName = "";
	private boolean isRequested = false, connected = false;
	private int requests=0, maxRequests=50;
	private int[] requestVal=new int[maxRequests];
	private String[] requestName=new String[maxRequests], requestType=new String[maxRequests];

	/**
	 * Requests made before connect, or beyond the fiftieth, are dropped without any notice to the
	 * caller.
	 */
	public void setRequest(String typeofRequest, String request, int val) {
		if(connected) {
			if(requests<maxRequests) {
				requestType[requests] = typeofRequest;
				requestName[requests] = request;
				requestVal[requests] = val;
				requests++;
				isRequested=true;
			}
		}
	}
		
	public boolean checkRequest() {
		return isRequested;
	}
	
	public void cleanRequest() {
		if(requests==0) {
			isRequested = false;
		}else{
			requests--;
		}
	}
		
	public int passRequestValue() {
		return requestVal[requests];
	}
	
	public String passRequestName() {
		return requestName[requests];
	}
	
	public String passRequestType() {
		return requestType[requests];
	}
	
	public void setPlayerName(String name) {
		playerName = name;
	}
	
	public void connect() {
		connected=true;
	}
}
