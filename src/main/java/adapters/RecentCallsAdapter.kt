/*
 * Shows each RecentCall of the public items list as one row built through BindingMapperHolder, and
 * opens a RecentCallDialog on the hosting activity when a row is tapped. Items are filled and
 * changed from outside. The adapter reads them only by position, so whoever changes the list also
 * has to notify the adapter.
 */
package adapters

import android.provider.CallLog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.BindingMapperHolder
import binding.RecentCallListItemBinding
import ch.local.android.R
import ch.local.android.activities.RecentCallListActivity
import ch.local.android.fragments.RecentCallDialog
import ch.local.android.model.RecentCall

/** The recent calls, one row each; tapping a row asks whether to call back. */
class RecentCallsAdapter(val activity: RecentCallListActivity) : RecyclerView.Adapter<RecentCallsAdapter.Holder>() {
    val items = ArrayList<RecentCall>()

    class Holder(val binding: RecentCallListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BindingMapperHolder.inflate(R.layout.recent_call_list_item, LayoutInflater.from(parent.context), parent) as RecentCallListItemBinding)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val call = items[position]
        // A null or empty name falls back to the number; when the number is null too, the name and
        // the initial stay null.
        val shown = call.name?.takeIf { it.isNotEmpty() } ?: call.number
        holder.binding.nameText.text = shown
        holder.binding.initialText.text = shown?.take(1)
        holder.binding.numberText.text = call.number
        // The date is taken as epoch milliseconds and shown relative to now, for example "5
        // minutes ago"; text that does not parse as a number is shown unchanged.
        holder.binding.dateText.text = call.date?.toLongOrNull()?.let {
            android.text.format.DateUtils.getRelativeTimeSpanString(it)
        } ?: call.date
        holder.binding.typeText.setText(when (call.type?.toIntOrNull()) {
            CallLog.Calls.INCOMING_TYPE -> R.string.recent_calls_incoming
            CallLog.Calls.OUTGOING_TYPE -> R.string.recent_calls_outgoing
            else -> R.string.recent_calls_missed // missed and any other kind, as the call-log picker shows them
        })
        holder.binding.labelText.text = call.label
        holder.binding.root.setOnClickListener {
            RecentCallDialog(call, activity).show(activity.supportFragmentManager, "recent_call")
        }
    }
}
