package to.load.tigtog.ui

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.config.AppConfig
import app.config.AppViewModel
import app.config.BillingManager
import app.config.createOrder
import app.databinding.DialogBaseBinding
import app.databinding.DialogTransformVipBinding
import app.dialog.TransformVipDialog
import commonbinding.DialogPurchaseErrorBindingImpl
import app.screen.PurchaseErrorDialog
import android.widget.TextView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import app.databinding.ProductPriceBinding
import app.databinding.VipMemberBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import to.load.tigtog.StubSession
import to.load.tigtog.StubSession.Companion.settle
import to.load.tigtog.StubSession.Companion.waitFor

/** VIP purchase: the plans of getVipConfigs with their prices, and a purchase that the missing Play Store can't take. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Test fun plansAreListedAndABuyEndsUnpaid() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
            val page = vip.supportFragmentManager.fragments.filterIsInstance<VipIndividualFragment>().single()
            val binding = DataBindingUtil.getBinding<VipMemberBinding>(page.requireView())!!
            waitFor("the plans") { binding.recyclerView.childCount == 3 }
            settle()
            assertEquals(listOf("Monthly 3.99", "Quarterly 9.99", "Yearly 29.99"), rows(binding.recyclerView))
            binding.recyclerView.getChildAt(1).performClick()
            settle()
            assertEquals("Quarterly", vip.viewModel.selectedScheme.value!!.name)
            assertEquals("Pay9.99", binding.buyButton.text.toString())

            binding.buyButton.performClick()
            waitFor("the purchase's end") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Failed", ShadowToast.getTextOfLatestToast())
            assertFalse(AppViewModel.sharedInstance.userBeanState.value.isVip)

            // With a store connection already under way the order waits for it; the store then
            // answers that the plan is owned already (7), and the already-subscribed dialog shows.
            BillingManager.connecting = true
            Thread.sleep(600) // the button takes one click per half second (wall clock)
            binding.buyButton.performClick()
            waitFor("the order") { BillingManager.pendingLaunchData != null }
            BillingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(7).build(), null)
            BillingManager.connecting = false
            settle()
            val owned = vip.supportFragmentManager.fragments.filterIsInstance<PurchaseErrorDialog>().single()
            val texts = DataBindingUtil.getBinding<DialogPurchaseErrorBindingImpl>(owned.requireView())!!
            assertEquals("Already subscribed", (texts.firstView as TextView).text.toString())
            texts.okButton.performClick()
            settle()
            assertFalse(owned.isAdded)

            // The same answer's family plan is listed on the family tab, chosen, with its pay button.
            vip.binding!!.viewPager.currentItem = 1
            settle()
            val family = vip.supportFragmentManager.fragments.filterIsInstance<VipFamilyFragment>().single()
            val familyPage = DataBindingUtil.getBinding<DialogBaseBinding>(family.requireView())!!
            waitFor("the family plan") { familyPage.listView.childCount == 1 }
            settle()
            assertEquals(listOf("Family yearly 49.99"), rows(familyPage.listView))
            assertEquals("Pay49.99", familyPage.confirmButton.text.toString())
            assertTrue(familyPage.confirmButton.isShown)
        }
    }

    /**
     * A purchase the store reports paid is still checked by the server (googlePayCallback), which
     * the stand-in never confirms; moving a device's VIP to the account is refused when the device
     * has none; the VIP guide prices the first plan by the month and opens the VIP screen.
     */
    @Test fun paidPurchaseIsCheckedAndVipIsNeverGranted() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
            val order = runBlocking { (createOrder(true, 1) as ApiResponse.Success).data!!.orderId }
            var result: Pair<Int, String>? = null
            BillingManager.pendingLaunchData = BillingManager.LaunchData("vip_month", order) { code, msg -> result = code to msg }
            // The test's own call stands in for the Play Store's answer: a paid purchase of this order.
            val paid = Purchase("""{"orderId":"GPA.1","packageName":"to.load.tigtog","productId":"vip_month","purchaseTime":1,
                "purchaseState":1,"purchaseToken":"token-1","obfuscatedProfileId":"$order","acknowledged":false}""", "")
            BillingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(paid))
            waitFor("the server's check") { result != null }
            assertEquals(-1 to "Failed", result)
            AppViewModel.sharedInstance.refreshUserInfo(null)
            settle(500)
            assertFalse(AppViewModel.sharedInstance.userBeanState.value.isVip)

            TransformVipDialog().show(vip)
            settle()
            val transform = vip.supportFragmentManager.fragments.filterIsInstance<TransformVipDialog>().single()
            DataBindingUtil.getBinding<DialogTransformVipBinding>(transform.requireView())!!.btnRight.performClick()
            waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("this device has no VIP to move to the account", ShadowToast.getTextOfLatestToast())

            AppConfig.vipSchemes = emptyList()
            val guide = Robolectric.buildActivity(VipGuideActivity::class.java).setup().get()
            waitFor("the price") { guide.priceText.value != "--" }
            assertEquals(" $3.99/ ", guide.priceText.value)
            (guide.binding!!.rootCallback as View).performClick()
            assertEquals(VipActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
            assertTrue(guide.isFinishing)
        }
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map {
        val row = DataBindingUtil.getBinding<ProductPriceBinding>(list.getChildAt(it))!!
        "${row.nameView.text} ${row.priceView.text}"
    }
}
