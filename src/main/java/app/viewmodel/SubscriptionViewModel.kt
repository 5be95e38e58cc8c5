package app.viewmodel

import app.base.BaseViewModel

/**
 * The short-video (trailer feed) tab's view model. It is kept by the main activity: the main
 * screen's start job (InitDelayJob) creates it on the activity, and ShortVideoFragment takes the
 * same instance with createViewModel(SubscriptionViewModel::class.java, requireActivity()).
 * The feed's members come with that tab's screen.
 */
class SubscriptionViewModel : BaseViewModel()
