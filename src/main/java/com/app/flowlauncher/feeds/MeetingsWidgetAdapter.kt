/*
 * Binds each MeetingModel to a row showing its title, time and colour view. The adapter keeps the
 * caller's list by reference and reads it on every bind, so the caller must notify the adapter
 * after changing the list. A tap calls onClick only when the event has an id; rows with a null
 * eventId ignore taps.
 */
package com.app.flowlauncher.feeds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.MeetingsItemLayoutBinding

/**
 * Today's calendar events in the Events widget; a tap passes the event's id.
 */
class MeetingsWidgetAdapter(
    private val list: MutableList<MeetingModel>,
    private val onClick: (eventId: String) -> Unit
) : RecyclerView.Adapter<MeetingsWidgetAdapter.MeetingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingViewHolder =
        MeetingViewHolder(
            MeetingsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: MeetingViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class MeetingViewHolder(private val binding: MeetingsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(meeting: MeetingModel) {
            binding.meetingTitle.text = meeting.title
            binding.meetingTime.text = meeting.time
            binding.colorView.setBackgroundColor(meeting.color)
            binding.root.setOnClickListener { meeting.eventId?.let { onClick(it) } }
        }
    }
}
