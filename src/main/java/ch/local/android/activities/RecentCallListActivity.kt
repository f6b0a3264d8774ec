/*
 * Shows recent calls in a vertical RecyclerView filled by a RecentCallsAdapter, with a
 * RecentCallsRequest view model kept across configuration changes. onCreate binds the layout,
 * wires the list, and starts loading in a lifecycle coroutine through RecentCallsPageLoader. A
 * scroll listener and the action button's listener both get this activity. Paging state is held in
 * public fields: pageIndex starts at 1, pageSize is 15, and isSearching and isLastPage start
 * false. onResume closes the screen whenever call log access is not granted.
 */
package ch.local.android.activities

import adapters.RecentCallsAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import binding.BindingMapperHolder
import kotlinx.coroutines.launch
import app.activity.RecentCallsPageLoader
import app.activity.RecentCallsScrollListener
import callbacks.ActivityRef
import ch.local.android.R
import databinding.RecentCallListBinding
import listeners.CallButtonListener
import viewmodels.RecentCallsRequest

class RecentCallListActivity() : AppCompatActivity() {
    companion object {
        const val defaultCode = 0
    }

    lateinit var viewModel: RecentCallsRequest
    lateinit var adapter: RecentCallsAdapter
    var pageIndex = 1
    val pageSize = 15

    lateinit var binding: RecentCallListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_Local)
        binding = BindingMapperHolder.inflate(R.layout.activity_recent_call_list, layoutInflater, null) as RecentCallListBinding
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = RecentCallsRequest::class
        // qualifiedName is null for local and anonymous classes, so such a model class fails here
        // with IllegalArgumentException.
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // activityRef is set on every creation, so a retained model refers to the current activity.
        viewModel = (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java) as RecentCallsRequest).also { request ->
            request.activityRef = ActivityRef(0, this)
        }
        // This replaces the content set from the inflated binding, so the binding made above no
        // longer refers to the views shown.
        setContentView(R.layout.activity_recent_call_list)
        // Binds the views now set as content.
        val group = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        val childCount = group.childCount
        val mapper = BindingMapperHolder.mapper
        // One child is bound as a single root view; with several children, all of them are passed
        // as an array, for example three children give views[0..2].
        val bound = if (childCount == 1) {
            mapper.getDataBinder(null, group.getChildAt(childCount - 1), R.layout.activity_recent_call_list)
        } else {
            val views = arrayOfNulls<View>(childCount)
            for (index in 0 until childCount) {
                views[index] = group.getChildAt(index)
            }
            mapper.getDataBinder(null, views, R.layout.activity_recent_call_list)
        }
        // From here on, binding refers to the views set as content.
        binding = bound as RecentCallListBinding
        adapter = RecentCallsAdapter(this)
        binding.recyclerView.also { view ->
            view.layoutManager = LinearLayoutManager(this)
            view.adapter = adapter
        }
        // Insets are handled on the root because the window no longer fits system windows.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SystemBarsInsets(2))
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { RecentCallsPageLoader(this@RecentCallListActivity).invoke(this) }
        binding.recyclerView.addOnScrollListener(RecentCallsScrollListener(0, this))
        binding.actionButton.setOnClickListener(CallButtonListener(3, this))
    }

    @JvmField
    var isSearching = false
    @JvmField
    var isLastPage = false
    @JvmField
    var isResumed = false

    override fun onResume() {
        super.onResume()
        // Leaves the screen once call log access is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) return
        finish()
    }
}
