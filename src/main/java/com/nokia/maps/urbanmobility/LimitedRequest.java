/*
 * Adds one thing to UrbanMobilityRequest: a contract for capping result counts. Both constructors
 * forward their arguments unchanged, one with a single request id and one with an int array.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.RequestManager;

public abstract class LimitedRequest<SDKType, UMType, UMReqType extends com.here.a.a.a.l> extends UrbanMobilityRequest<SDKType, UMType, UMReqType> {
	public LimitedRequest(int requestId, UMReqType req, RequestManager.ResponseListener<SDKType> responseListener) { 
		super(requestId, req, responseListener);
	}
	
	public LimitedRequest(int[] regs, UMReqType req, RequestManager.ResponseListener<SDKType> responseListener) { 
		super(regs, req, responseListener);
	}

	public abstract void setMaxResults(int nMaxResults);
}
