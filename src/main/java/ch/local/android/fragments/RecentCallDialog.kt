/*
 * Shows a dialog about one recent call: a message naming the call, and close, call and cancel
 * buttons that each pass this fragment to a DialogClickListener. The call is stored in the
 * fragment arguments and read back through recentCall. The framework then calls onCreateDialog,
 * which clears the window background, and onCreateView, which inflates and binds the layout. Next
 * it calls onViewCreated, which fills in the text and buttons, and onStart, which sets the window
 * size. binding is only assigned in onCreateView, so onViewCreated depends on it running first.
 */
package ch.local.android.fragments

import binding.BindingMapperHolder

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import ch.local.android.R
import ch.local.android.activities.RecentCallListActivity
import ch.local.android.model.RecentCall

import databinding.RecentCallDialogBinding

import listeners.DialogClickListener

class RecentCallDialog() :
    DialogFragment() {

    // The call is kept in the arguments, so the dialog that the framework recreates after a
    // rotation or a process restore, through the constructor without arguments, shows it again.
    constructor(recentCall: RecentCall?, context: RecentCallListActivity) : this() {
        arguments = Bundle().apply { putSerializable("recentCall", recentCall) }
    }

    /**
     * Read from the arguments on each access, so it is null when no arguments were set or when the
     * stored call was null.
     */
    val recentCall: RecentCall?
        get() = arguments?.getSerializable("recentCall") as RecentCall?

    lateinit var binding: RecentCallDialogBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With a transparent window background, only the inflated layout is drawn as the dialog's
        // visible shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.recent_call_dialog, container, false)
        // Binds the view inflated just above rather than inflating again, so binding.root is that
        // same view.
        binding = BindingMapperHolder.mapper.getDataBinder(null, view, R.layout.recent_call_dialog) as RecentCallDialogBinding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes 85% of the screen width
        val displayWidth = resources.displayMetrics.widthPixels * 0.85
        // On a screen 1080 px wide the width is 918.0, which toInt turns into 918. The dialog
        // exists here because onCreateDialog has already run.
        dialog!!.window?.setLayout(
            displayWidth.toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button gets a different number: 0 for close, 1 for call, 2 for cancel.
        binding.closeButton.setOnClickListener(DialogClickListener(this, 0))
        // The call's name fills the call_recent_subject format. With no call, null is passed as
        // the argument.
        binding.messageText.text = String.format(resources.getString(R.string.call_recent_subject), recentCall?.name)
        binding.callButton.setOnClickListener(DialogClickListener(this, 1))
        binding.cancelButton.setOnClickListener(DialogClickListener(this, 2))
    }
}
