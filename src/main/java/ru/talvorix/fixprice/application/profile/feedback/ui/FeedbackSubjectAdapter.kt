/*
 * Shows feedback subjects as rows that display each subject's name. swapItemList replaces the
 * whole list, and a tap on a row reports the subject last bound to that row.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackSubject
import ru.talvorix.fixprice.databinding.FeedbackSubjectItemBinding

/**
 * The feedback topics in the subject bottom sheet; a tap on a row hands its subject to onSelected.
 */
class FeedbackSubjectAdapter(private val onSelected: (FeedBackSubject) -> Unit) :
    RecyclerView.Adapter<FeedbackSubjectAdapter.SubjectViewHolder>() {

    private var subjects: List<FeedBackSubject> = emptyList()

    /**
     * Keeps the caller's list itself, without copying it. notifyDataSetChanged then redraws every
     * row, because it carries no per-item changes.
     */
    fun swapItemList(subjectList: List<FeedBackSubject>) {
        subjects = subjectList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder =
        SubjectViewHolder(FeedbackSubjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = subjects.size

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]
        holder.binding.subjectText.text = subject.name
        // The listener is set again on every bind, so a recycled row reports the subject it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener { onSelected(subject) }
    }

    class SubjectViewHolder(val binding: FeedbackSubjectItemBinding) : RecyclerView.ViewHolder(binding.root)
}
