// Stand-in for the Tapjoy SDK's connect listener (no Tapjoy SDK is served here): the outcome of a connect.
package com.tapjoy;

public interface TJConnectListener {
	void onConnectSuccess();

	void onConnectFailure();
}
