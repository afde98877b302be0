// Stand-in for the Tapjoy SDK's TJActionRequest: a purchase or reward request from placement content.
package com.tapjoy;

public interface TJActionRequest {
	String getToken();

	String getRequestId();

	void completed();
}
