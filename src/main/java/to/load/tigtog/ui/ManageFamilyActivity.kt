/*
 * Builds the family-management screen: the layout gets this activity, its FamilyViewModel and the
 * shared AppViewModel, and the member list gets a row binder for MME entries. Each row's cancel
 * button hands its entry to the view model's removeMember. After the list is set up, the view
 * model's loading flag is raised, the family request is launched with a FamilyCallback wrapping
 * that view model, and loadFamilyParams runs.
 */
package to.load.tigtog.ui

import android.os.Bundle
import app.base.BindingVariables
import com.b.R
import app.config.AnalyticsTracker
import app.config.AppViewModel
import app.databinding.FamilyBinding
import app.databinding.ItemFamilyMemberBinding
import app.dialog.InviteDialog
import app.dialog.JoinGroupDialog
import ext.bar
import app.ui.ext.setDebouncedClickListener
import ext.simpleAdapter
import app.request.launchRequestInViewModel
import app.screen.BaseActivity
import to.load.tigtog.bean.MME
import app.viewmodel.FamilyCallback
import app.viewmodel.FamilyRequest
import app.viewmodel.FamilyViewModel

class ManageFamilyActivity :
    BaseActivity<FamilyBinding, FamilyViewModel>(
        R.layout.activity_manage_family,
        FamilyViewModel::class.java
    ) {

    var inviteDialog: InviteDialog? = null
    var joinDialog: JoinGroupDialog? = null

    /** The view model, as the screen's binding asks for it. */
    fun familyViewModel() = viewModel

    override fun getBindingVariables(): BindingVariables =
        BindingVariables(16, this).apply {
            put(42, viewModel)
            put(15, AppViewModel.sharedInstance)
        }

    override fun initView(savedInstanceState: Bundle?) {
        bar { reset() }
        AnalyticsTracker.logInPage("manage_family", null)
        // The row binder is set up only when the binding exists, but the request below is launched
        // either way.
        binding?.let { pageBinding ->
            pageBinding.rvMembers.simpleAdapter<ItemFamilyMemberBinding, MME>(
                R.layout.item_family_member
            ) { content, index ->
                if (content == null) return@simpleAdapter
                // A null entry returns early, so that row is left unbound.
                setMovieInfo(content)
                setViewModel(AppViewModel.sharedInstance)
                // Row numbers start at one, so index 0 shows "1." and index 4 shows "5.".
                countView.text = "${index + 1}."
                // The click goes through the debounced listener with 500 as its interval, and it
                // captures this row's content, so the tap removes the entry the row was bound to.
                tvCancel.setDebouncedClickListener(500) {
                    this@ManageFamilyActivity.viewModel.removeMember(content)
                }
            }
        }
        viewModel.apply {
            // loading is set to true before the request is launched, so it is already true while
            // the request runs.
            loading.value = true
            launchRequestInViewModel(FamilyRequest(), FamilyCallback(this))
            loadFamilyParams()
        }
    }
}
