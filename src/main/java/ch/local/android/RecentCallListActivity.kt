/*
 * Shows recent call-log entries in a vertical list. onCreate sets the layout and binds it, gets a
 * CallLogViewModel and hands it an ActivityAction if it has none, then attaches a
 * CallLogListAdapter to the RecyclerView. It then passes a RecentCallsLoader and lifecycleScope to
 * w_2.l and sets listeners on the list and the header. onResume closes the screen if READ_CALL_LOG
 * is not granted, and onDestroy clears the view model's adInitializer.
 */
package ch.local.android

import C.g_2
import H4.w_2
import W0.m_2
import Z.b_2
import Z.d_2
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.MergedDataBinderMapper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.ActivityRecentCallListBinding
import calllist.CallLogListAdapter
import ch.local.android.utilities.ActivityAction
import ch.local.android.utilities.AppUtils
import clicks.ActivityClickListener
import g.i_2
import recentcalls.RecentCallItemClickListener
import recentcalls.RecentCallsLoader
import viewmodels.CallLogViewModel

class RecentCallListActivity : i_2() {
    lateinit var binding: ActivityRecentCallListBinding
    val maxVisibleItems = 15
    var isPermissionChecked = false
    var isLoading = false
    lateinit var viewModel: CallLogViewModel
    var layoutMode = 1
    lateinit var adapter: CallLogListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_NoTitle_NoActionBar)
        // This first binding is replaced after the second setContentView, so later code never uses
        // its views.
        binding = b_2.a(R.layout.activity_recent_call_list, layoutInflater, null) as ActivityRecentCallListBinding
        setContentView(binding.root)
        // Initialize the ViewModel
        viewModel =
            m_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .m(CallLogViewModel::class.java) as CallLogViewModel

        // Assigned only while unset; the value is cleared when the activity is destroyed, so a
        // recreated activity binds its own.
        if (viewModel.adInitializer == null) {
            viewModel.adInitializer = ActivityAction(23, this)
        }

        // Set the layout again and bind it from the children of the content view
        setContentView(R.layout.activity_recent_call_list)
        val group = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val childCount = group.childCount
        val mapper: MergedDataBinderMapper = b_2.a
        val dataBinding: d_2
        // With exactly one child in the content view, that child is bound directly; with two or
        // more, all of them are gathered into an array and bound together.
        if (childCount == 1) {
            dataBinding = mapper.b(group.getChildAt(childCount - 1), R.layout.activity_recent_call_list)
        } else {
            val views = arrayOfNulls<View>(childCount)
            for (index in 0 until childCount) {
                views[index] = group.getChildAt(index)
            }
            dataBinding = mapper.c(views, R.layout.activity_recent_call_list)
        }
        // From here on, binding refers to the views actually on screen, which the adapter, loader
        // and listeners below all rely on.
        binding = dataBinding as ActivityRecentCallListBinding

        //Adapter initialisation

        adapter = CallLogListAdapter(this)
        // LayoutManager to it
        binding.recyclerView.layoutManager = LinearLayoutManager(1)
        binding.recyclerView.adapter = adapter

        // The loader receives this activity only after adapter and binding are set; both are
        // lateinit, so reading either one earlier would throw.
        w_2.l(lifecycleScope, null, RecentCallsLoader(this, null), 3)

        binding.recyclerView.j(RecentCallItemClickListener(0, this))

        binding.itemHeader.setOnClickListener(
            ActivityClickListener(3, this)
        )


    }


    companion object{

        const val REQUEST_CODE = 0

    }

    override fun onResume() {
        super.onResume()
        val cacheSplitData = AppUtils.sparseEntries
        val callLogPermission = Manifest.permission.READ_CALL_LOG

        // This check runs on every resume, so if the permission is revoked while the activity is
        // in the background, the activity finishes the next time it comes back.
        if(g_2.a(this, callLogPermission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            finish()
        }

    }

    override fun onDestroy() {
        viewModel.adInitializer = null
        super.onDestroy()
    }




}
