package databinding

// The names the activities give the current version's bindings, joined to the classes the app's
// mapper builds.
typealias RecentCallListBinding = binding.ActivityRecentCallListBinding
typealias SplashScreenBinding = binding.ActivitySplashScreenBinding
typealias RecentCallDialogBinding = binding.RecentCallDialogBinding
