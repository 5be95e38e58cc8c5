package to.load.tigtog.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import app.databinding.DialogFamilyInviteBinding
import app.databinding.FamilyFragmentBinding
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

    private fun openDialog(activity: FragmentActivity): DialogFragment {
        waitFor("a dialog") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        settle()
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
    }
}
