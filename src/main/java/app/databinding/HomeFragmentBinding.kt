package app.databinding

/** fragment_home's binding (MainFragmentBinding is the generated implementation). */
typealias HomeFragmentBinding = BaseMainFragmentBinding
