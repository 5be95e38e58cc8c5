/*
 * Runs Google sign-in from a bottom dialog and passes the result to the app's login request. On
 * setup, onInitView logs the page view and signs out any cached Google account. The layout then
 * calls startGoogleSignIn, which opens the Google account picker with request code 789.
 * onActivityResult reads the chosen account for that code. If both its id and ID token are
 * present, it launches loginContinuation behind a loading indicator. Otherwise it shows a failure
 * toast, and a missing id or token also logs a login_fail analytics event.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import app.dialog2.BaseDialogFragment
import app.base.BindingVariables
import com.apkfuns.logutils.LogUtils
import com.b.BR
import com.b.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.common.ToastUtil
import app.config.AnalyticsTracker
import app.config.AppViewModel
import app.request.ViewModelLauncher
import util.StringJoiner
import app.binding.ItemBindingBase
import java.util.HashMap

class GoogleLoginDialog() :
    BaseDialogFragment<ItemBindingBase>(
        layoutId = R.layout.dialog_google_login, gravity = Gravity.BOTTOM
    ) {

    /**
     * Results with any other request code are ignored. Only the code that startGoogleSignIn uses
     * is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //过渡处理方法
        fun dealLogin(id: String, token: String) {
            // The login is wrapped in the request launcher, so the shared loading text is shown
            // while loginContinuation runs with the account id and ID token.
            ViewModelLauncher.launchRequestWithLoading(
                this, { loginContinuation(id, token) },
                AppViewModel.sharedInstance.userInfoState.value.c_loading,
                LaunchLoadingBlock(this)
            )
        }
        // This must match the request code passed to startActivityForResult in startGoogleSignIn.
        if (requestCode == 789) {
            try {
                // A cancelled or failed sign-in makes getResult throw ApiException, which the
                // catch below turns into a failure toast.
                GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java).apply {
                        val id = id
                        val idToken = idToken
                        val photoUrl = photoUrl
                        val displayName = displayName
                        val familyName = familyName
                        val givenName = givenName
                        val email = email
                        """
            id：${id}
            idToken：${idToken}
            photoUrl：${photoUrl}
            displayName：${displayName}
            familyName：${familyName}
            givenName：${givenName}
            email：${email}
            """.trimIndent()
                        LogUtils.i(zad())
                        // Both values must be non-null and non-blank before the server login is
                        // attempted. For example, an account with an id but an empty token takes
                        // the failure path.
                        if (id == null || id.isBlank() || idToken == null || idToken.isBlank()) {
                            LogUtils.e("Google login id or token is null")
                            ToastUtil.showTypedToast(
                                0,
                                AppViewModel.sharedInstance.userInfoState.value.c_fail
                            )
                            val params = HashMap<String, Any?>()
                            // The msg parameter is added only when zad() returns non-null, so the
                            // event can be sent with no parameters.
                            zad()?.let { params["msg"] = it }
                            AnalyticsTracker.logEvent("login_fail", params, null)
                        } else {
                            dealLogin(id, idToken)
                        }
                    }
            } catch (e: ApiException) {
                //show error message
                ToastUtil.showTypedToast(
                    0,
                    AppViewModel.sharedInstance.userInfoState.value.c_fail
                )
                LogUtils.e("Get google login data fail\n$e")
            }
        }
    }

    override fun getBindingParams(): BindingVariables {
        return BindingVariables(BR.click, this).apply {
            put(BR.ad, AppViewModel.sharedInstance)
        }
    }

    /**
     * The options here request the same ID token and email as startGoogleSignIn.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        AnalyticsTracker.logInPage("login_dialog", null)

        //请求id和email
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // Signing out when the dialog opens clears any cached account, so the next sign-in goes
        // through the account picker again.
        mGoogleSignInClient.signOut().addOnCompleteListener(StringJoiner())
    }

    fun startGoogleSignIn() {
        //初始化login凭证
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        //初始化一个client进行regular sign in / silent sign in.
        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        //收到登录界面
        val signInIntent = mGoogleSignInClient.signInIntent

        // The result comes back to onActivityResult with this request code.
        startActivityForResult(signInIntent, 789)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
