/*
 * Runs the subscription purchase flow as one shared object that is also the billing client's
 * connection, query and purchase-update listener. launchBilling records the item and asks the
 * server for an order on IO; later steps read the shared pending item and launch data to report
 * back, and finishWithError, the cancel branch and PurchaseSuccessLambda each clear both. After a
 * successful connection, existing subscription purchases are queried until one query succeeds, and
 * each unacknowledged one goes to the server check. The billing client is created lazily on first
 * use, and loading feedback goes to the topmost binding activity on the activity stack.
 */
package app.config

import app.base.BaseBindingActivity
import app.common.ActivityStack
import app.request.ViewModelLauncher
import app.ui.ext.ResourceUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.apkfuns.logutils.LogUtils
import com.norvonor.R
import to.load.tigtog.bean.MES

object BillingManager : PurchasesResponseListener, BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * Details of one purchase attempt: the Play product id, the server order id later stored on
     * the purchase as its profile id, and the callback that receives a result code and message.
     */
    data class LaunchData(
        var sku: String,
        var orderId: String,
        var listener: (Int, String) -> Unit,
    )

    /**
     * The attempt in progress; result handlers take its listener from here, so once it is cleared
     * a late result reaches no callback.
     */
    var pendingLaunchData: LaunchData? = null
    /**
     * The item being bought, used only for analytics and revenue logging; cleared together with
     * pendingLaunchData.
     */
    var pendingBean: MES? = null
    /**
     * Reset to 0 at the start of each launchBilling call.
     */
    var launchCount: Int = 0
    /**
     * Cleared whenever setup finishes or the service disconnects.
     */
    var connecting: Boolean = false
    /**
     * When true at a successful connection, the pending attempt is launched right away;
     * innerLaunchBilling resets it.
     */
    var needsReconnect: Boolean = false
    /**
     * Stays true until a purchases query returns OK, so each successful connection repeats the
     * query until then.
     */
    var queryOnConnect: Boolean = true
    /**
     * The JVM getter is renamed so the property's generated getter does not clash with the
     * explicit getBillingClient() below.
     */
    @get:JvmName("lazyBillingClient")
    private val billingClient: BillingClient by lazy(BillingClientFactory())

    fun getBillingClient(): BillingClient = billingClient

    /** Returns the topmost [BaseBindingActivity] on the activity stack. */
    fun findActivity(): BaseBindingActivity<*, *>? {
        // Walks from the newest entry backwards so the most recently added binding activity is
        // returned; other activity types are skipped.
        for (i in ActivityStack.activities.lastIndex downTo 0) {
            val any = ActivityStack.activities[i]
            if (any is BaseBindingActivity<*, *>) return any
        }
        return null
    }

    /**
     * Ends a failed attempt: logs a fail event for the pending item, reports code and message,
     * clears both pending fields and hides loading. The callback is a parameter so launchBilling
     * can report to its own callback.
     */
    fun finishWithError(callback: ((Int, String) -> Unit)?, msg: String, code: Int) {
        pendingBean?.let { AnalyticsTracker.logPurchase(it, "fail", msg) }
        callback?.invoke(code, msg)
        pendingBean = null
        pendingLaunchData = null
        findActivity()?.hideLoading()
    }

    /**
     * On OK it stops further connection queries and passes every returned purchase to
     * verifyPurchase, which skips acknowledged ones; a failed query leaves queryOnConnect true so
     * the next connection retries.
     */
    override fun onQueryPurchasesResponse(p0: BillingResult, p1: List<Purchase>) {
        LogUtils.d(p1)
        if (p0.responseCode == 0) {
            queryOnConnect = false
            for (item in p1.filterNotNull()) {
                verifyPurchase(item)
            }
        }
    }

    /**
     * On OK it may query existing purchases and starts a launch that was waiting for the
     * connection; on failure the pending attempt fails with the connection's response code.
     */
    override fun onBillingSetupFinished(p0: BillingResult) {
        connecting = false
        LogUtils.d(p0)
        if (p0.responseCode == 0) {
            if (queryOnConnect) {
                getBillingClient().queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType("subs").build(), this@BillingManager
                )
            }
            if (needsReconnect) {
                pendingLaunchData?.let {
                    innerLaunchBilling(it)
                }
            }
        } else {
            LogUtils.e("connect fail, ${p0.debugMessage}")
            finishWithError(
                pendingLaunchData?.listener,
                ResourceUtil.getStringRes(R.string.fail),
                p0.responseCode
            )
        }
    }

    /**
     * Purchase-flow result from Play. A USER_CANCELED code logs a cancel event and passes the
     * cancel text to the callback; any other non-OK code, or OK with a null or empty list, goes to
     * finishWithError.
     */
    override fun onPurchasesUpdated(result: BillingResult, p1: List<Purchase>?) {
        LogUtils.i("onPurchasesUpdated $result")
        if (result.responseCode == 0 && !p1.isNullOrEmpty()) {
            for (purchase in p1) {
                // Pending purchases are left unverified here; only purchases in other states go to
                // the server check.
                if (purchase == null || purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    continue
                }
                verifyPurchase(purchase)
            }
        } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            pendingBean?.let {
                AnalyticsTracker.logPurchase(
                    it,
                    "cancel",
                    AppViewModel.sharedInstance.userInfoState.requireValue().pay_cancel
                )
            }
            // The cancel text comes from the user info strings unless it equals "Text", in which
            // case "Cancel" is sent.
            pendingLaunchData?.listener?.invoke(
                result.responseCode,
                AppViewModel.sharedInstance.userInfoState.requireValue().c_cancel.takeIf { it != "Text" } ?: "Cancel"
            )
            pendingBean = null
            pendingLaunchData = null
            findActivity()?.hideLoading()
        } else {
            finishWithError(
                pendingLaunchData?.listener,
                ResourceUtil.getStringRes(R.string.fail),
                result.responseCode
            )
        }
    }

    /**
     * Sends one unacknowledged purchase to the server check. Its profile id is the order id set
     * when the flow launched; purchases without one are ignored, as are acknowledged ones.
     */
    fun verifyPurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) {
            return
        }

        val purchaseToken = purchase.purchaseToken

        val accountIdentifiers = purchase.accountIdentifiers
        val profileId = accountIdentifiers?.obfuscatedProfileId
        if (profileId.isNullOrBlank()) {
            return
        }
        // Without an activity there is no scope to run the request in, so the attempt fails with
        // code -1.
        if (findActivity() == null) {
            finishWithError(pendingLaunchData?.listener,
                AppViewModel.sharedInstance.userInfoState.requireValue()
                    .pay_check_fail_please_refresh.takeIf { it != "Text" } ?: "Verification failed, please try to refresh manually.",
                -1)

            return
        }
        // The server check runs on IO through CheckUpdateJob; PurchaseRequestInit wires success to
        // PurchaseSuccessLambda and errors to PurchaseRetryHandler.
        findActivity()?.let { ViewModelLauncher.launchRequestOnIO(it,
            {
                CheckUpdateJob(
                    profileId,
                    token = purchaseToken
                ).run()
            },
            PurchaseRequestInit(purchaseToken, purchase)
        ) }
    }

    /**
     * Starts the Play purchase screen for the given attempt in the activity's lifecycle scope, so
     * the product lookup is cancelled if that activity is destroyed.
     */
    fun innerLaunchBilling(
        data: LaunchData,
    ) {
        // Cleared first so a later connection does not launch the same attempt again.
        needsReconnect = false
        val activity = findActivity()
        if (activity == null) {
            finishWithError(pendingLaunchData?.listener,
                ResourceUtil.getStringRes(R.string.fail),
                -1)
            LogUtils.e("fail, activity is null")
            return
        }
        activity.lifecycleScope.launch {
            LaunchBillingFlow(data, activity).run()
        }
    }

    /**
     * Entry point: logs a commit event, records the item, shows loading and asks the server for an
     * order on IO; OrderRequestConfigurer handles the order result with the callback and product
     * id.
     */
    fun launchBilling(bean: MES, isSubs: Boolean, callback: (Int, String) -> Unit) {
        this.launchCount = 0
        AnalyticsTracker.logPurchase(bean, "commit", null)
        pendingBean = bean
        // Fails at once with code -1 when no binding activity is open, before any loading is
        // shown.
        if (findActivity() == null) {
            LogUtils.e("activity is null")
            finishWithError(callback, ResourceUtil.getStringRes(R.string.fail), -1)
            return
        }
        findActivity()?.showDefaultLoading()
        val code = bean.id
        val productId = bean.productId
        findActivity()?.let { ViewModelLauncher.launchRequestOnIO(it,
            {
                createOrder(isSubs, code)
            },
            OrderRequestConfigurer(callback, productId)
        ) }
    }

    /**
     * The VIP screen's buy call: the same purchase flow as [launchBilling] (order, then the Play
     * purchase, then the server check); the callback gets the result code and message.
     */
    fun showBuyDialog(bean: MES, isSubs: Boolean, callback: (Int, String) -> Unit) = launchBilling(bean, isSubs, callback)

    /**
     * Only clears the connecting flag; no reconnection is attempted here.
     */
    override fun onBillingServiceDisconnected() {
        connecting = false
    }
}
