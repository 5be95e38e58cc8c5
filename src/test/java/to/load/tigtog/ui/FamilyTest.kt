package to.load.tigtog.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import app.databinding.DialogFamilyInviteBinding
import app.databinding.FamilyFragmentBinding
import app.databinding.DialogFamilyDissolveBinding
import app.databinding.DialogFamilyQuitBinding
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import kotlinx.coroutines.runBlocking
import app.databinding.DialogFamilyJoinBinding
import app.config.AppViewModel
import app.screen.ConfirmDialog
import app.ui.DialogBinding
import app.databinding.ItemFamilyMemberBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import to.load.tigtog.StubSession
import to.load.tigtog.StubSession.Companion.settle
import to.load.tigtog.StubSession.Companion.waitFor

/** Family group: the owner's member list, inviting by e-mail and removing a member. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {
    @Test fun ownerInvitesAMemberByEmailAndRemovesThem() {
        StubSession().use { stub -> ownerInvites(stub) }
    }

    private fun ownerInvites(stub: StubSession) {
        stub.logIn("demo", "demo1234")
        val activity = Robolectric.buildActivity(ManageFamilyActivity::class.java).setup().get()
        val binding = activity.binding as FamilyFragmentBinding
        waitFor("the family list") { activity.viewModel.selectedMember.value != null }
        assertEquals("HARBOR", binding.tvCode.text.toString())
        assertEquals(View.VISIBLE, binding.mboundView17.visibility) // no members yet

        binding.clAddMember.performClick()
        val invite = DataBindingUtil.getBinding<DialogFamilyInviteBinding>(openDialog(activity).requireView())!!
        assertEquals("Invite a member", invite.footerText.text.toString())
        invite.inputEdit.setText("friend@example.com")
        invite.positiveButton.performClick()
        waitFor("the invited member") { activity.viewModel.familyMembers.value?.size == 1 }
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        val row = DataBindingUtil.getBinding<ItemFamilyMemberBinding>(binding.rvMembers.getChildAt(0))!!
        assertEquals("friend@example.com", row.titleView.text.toString())
        // Removing the member empties the list again.
        row.tvCancel.performClick()
        waitFor("the member removed") { activity.viewModel.familyMembers.value?.isEmpty() == true }
    }

    /** Joining from the VIP screen's family tab: a wrong code shows the code's error, the right one joins. */
    @Test fun memberJoinsWithTheInvitationCode() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
            val binding = vip.binding!!
            binding.viewPager.currentItem = 1
            settle()
            assertEquals(View.VISIBLE, binding.familyIcon.visibility)
            binding.familyIcon.performClick()
            val dialog = openDialog(vip)
            val join = DataBindingUtil.getBinding<DialogFamilyJoinBinding>(dialog.requireView())!!
            join.emailField.setText("WRONG1")
            join.secondaryButton.performClick()
            waitFor("the code error") { join.signUpLabel.text.isNotEmpty() }
            assertEquals("The invitation code is wrong", join.signUpLabel.text.toString())

            Thread.sleep(600) // the button takes one click per half second (wall clock)
            join.emailField.setText("harbor")
            join.secondaryButton.performClick()
            waitFor("the confirmation") { vip.supportFragmentManager.fragments.any { it is ConfirmDialog } }
            settle()
            val confirm = vip.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
            assertEquals("Join the family group of Demo?", confirm.content)
            DataBindingUtil.getBinding<DialogBinding>(confirm.requireView())!!.btnConfirm.performClick()
            waitFor("the joined account") { AppViewModel.sharedInstance.userBeanState.value.isJoinFamilyVip() }
            assertEquals("Success", ShadowToast.getTextOfLatestToast())
        }
    }

    /**
     * The rules the stand-in holds the group to: a full group takes no one more, an owner can't
     * dissolve a group before its VIP ends (the app's own message), a member can quit.
     */
    @Test fun fullGroupDissolveAndQuit() {
        StubSession().use { stub ->
            stub.logIn("guest", "guest1234")
            val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
            stub.logIn("demo", "demo1234")
            runBlocking { (1..5).forEach { Repository.api.createFamilyVip("friend$it@example.com") } }
            stub.logIn("guest", "guest1234")
            vip.binding!!.viewPager.currentItem = 1
            settle()
            vip.binding!!.familyIcon.performClick()
            val join = DataBindingUtil.getBinding<DialogFamilyJoinBinding>(openDialog(vip).requireView())!!
            join.emailField.setText("HARBOR")
            join.secondaryButton.performClick()
            waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("the family group is full", ShadowToast.getTextOfLatestToast())

            // The owner frees the spots, the guest joins, then quits from the family screen.
            stub.logIn("demo", "demo1234")
            runBlocking {
                val invited = (Repository.callApi { Repository.api.getFamilyMembers() } as ApiResponse.Success).data!!.drop(1)
                invited.forEach { Repository.api.deleteFamilyVip(it.id) }
            }
            val owner = Robolectric.buildActivity(ManageFamilyActivity::class.java).setup().get()
            waitFor("the family list") { owner.viewModel.selectedMember.value != null }
            settle()
            (owner.binding as FamilyFragmentBinding).mboundView5.performClick()
            val dissolve = DataBindingUtil.getBinding<DialogFamilyDissolveBinding>(openDialog(owner).requireView())!!
            dissolve.tvConfirm.performClick()
            confirm(owner)
            waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != "the family group is full" }
            assertEquals("The family group can't be dissolved before it expires", ShadowToast.getTextOfLatestToast())
            assertEquals(false, owner.isFinishing)

            stub.logIn("guest", "guest1234")
            runBlocking { Repository.api.addFamilyVip("HARBOR") }
            AppViewModel.sharedInstance.onUserLoggedIn(AppViewModel.sharedInstance.userBeanState.value.copy(isFamily = 1), 0)
            val member = Robolectric.buildActivity(ManageFamilyActivity::class.java).setup().get()
            waitFor("the family list") { member.viewModel.selectedMember.value != null }
            settle()
            val page = member.binding as FamilyFragmentBinding
            assertEquals("demo@example.com", page.tvEmail.text.toString())
            page.mboundView28.performClick()
            DataBindingUtil.getBinding<DialogFamilyQuitBinding>(openDialog(member).requireView())!!.annotation.performClick()
            // The quit dialog's final confirmation puts its confirm text on the left button.
            confirm(member, left = true)
            waitFor("the screen closed") { member.isFinishing }
            runBlocking { assertEquals(emptyList<Any>(), (Repository.callApi { Repository.api.getFamilyMembers() } as ApiResponse.Success).data) }
        }
    }

    private fun confirm(activity: FragmentActivity, left: Boolean = false) {
        waitFor("the confirmation") { activity.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        val buttons = DataBindingUtil.getBinding<DialogBinding>(dialog.requireView())!!
        (if (left) buttons.btnCancel else buttons.btnConfirm).performClick()
    }

    private fun openDialog(activity: FragmentActivity): DialogFragment {
        waitFor("a dialog") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        settle()
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
    }
}
