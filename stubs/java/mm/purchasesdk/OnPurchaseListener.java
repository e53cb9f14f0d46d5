package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM billing SDK listener (the SDK is not served by any registry).
 */
public interface OnPurchaseListener {

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(String code);

	void onBillingFinish(String code, HashMap arg1);

	void onQueryFinish(String code, HashMap arg1);

	void onUnsubscribeFinish(String code);
}
