// Stand-in for the Tapjoy SDK's TJGetCurrencyBalanceListener: the balance answer or its failure.
package com.tapjoy;

public interface TJGetCurrencyBalanceListener {
	void onGetCurrencyBalanceResponse(String currencyName, int balance);

	void onGetCurrencyBalanceResponseFailure(String error);
}
