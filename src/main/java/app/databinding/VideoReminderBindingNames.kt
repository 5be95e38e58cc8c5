package app.databinding

import androidx.viewpager2.widget.ViewPager2

// Names the reminder screens use for their generated bindings.
typealias VideoReminderBinding = ActivityVideoReminderBinding
typealias VideoReminderFragmentBinding = FragmentVideoReminderBinding

/** The tab pager, under the name the reminder activity uses. */
val ActivityVideoReminderBinding.mViewPager: ViewPager2 get() = pager
