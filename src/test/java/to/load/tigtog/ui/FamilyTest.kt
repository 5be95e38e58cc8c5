package to.load.tigtog.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import app.databinding.DialogFamilyInviteBinding
import app.databinding.FamilyFragmentBinding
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

/** J14 family group: the owner's member list, inviting by e-mail and removing a member. */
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

    private fun openDialog(activity: FragmentActivity): DialogFragment {
        waitFor("a dialog") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        settle()
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
    }
}
