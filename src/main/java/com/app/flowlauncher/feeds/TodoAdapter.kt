package com.app.flowlauncher.feeds

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.TodoHeaderLayoutBinding
import com.app.flowlauncher.databinding.TodoItemLayoutBinding

/**
 * Today's tasks: row 0 is the header, row n the task at index n - 1 of the stored list. A tap and
 * a long press pass the task and its index in the stored list.
 */
class TodoAdapter(
    private var totalItems: Int,
    private val onClick: (Todo, Int) -> Unit,
    private val onLongClick: (Todo, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After setTodos this refers to the caller's list itself, not a copy.
     */
    private var todos: MutableList<Todo> = mutableListOf()

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_TODO = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTodos(list: MutableList<Todo>) {
        todos = list
        // Keeping totalItems equal to the list size makes getItemCount match the rows that bind
        // can fill.
        totalItems = list.size
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Replaces both the constructor's count and any list from an earlier setTodos with the
        // stored list, without notifying the adapter.
        todos = SharedPreferencesHelper(recyclerView.context).getTodayTodoList().toMutableList()
        totalItems = todos.size
    }

    /**
     * Adds one row for the header, so with no tasks only the header shows. For example, 3 tasks
     * give 4 rows.
     */
    override fun getItemCount(): Int = totalItems + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_TODO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(TodoHeaderLayoutBinding.inflate(inflater, parent, false))
        } else {
            TodoViewHolder(TodoItemLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the count runs ahead of the list, getOrNull returns null and the row keeps whatever
        // it showed last.
        if (holder is TodoViewHolder) todos.getOrNull(position - 1)?.let { holder.bind(it) }
    }

    inner class HeaderViewHolder(binding: TodoHeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TodoViewHolder(private val binding: TodoItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(todo: Todo) {
            binding.todoText.text = todo.task
            // Sets or clears only the strike-through bit and leaves the other paint flags alone,
            // since a recycled row may still carry the bit from an earlier task.
            binding.todoText.paintFlags = if (todo.isCompleted) {
                binding.todoText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.todoText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            binding.todoText.alpha = if (todo.isCompleted) 0.5f else 1f
            binding.todoCheckIv.setImageResource(
                if (todo.isCompleted) android.R.drawable.checkbox_on_background
                else android.R.drawable.checkbox_off_background
            )
            binding.root.setOnClickListener {
                // Subtracting the header from adapterPosition gives the list index. NO_POSITION
                // yields -2, which getOrNull ignores.
                val index = adapterPosition - 1
                todos.getOrNull(index)?.let { onClick(it, index) }
            }
            binding.root.setOnLongClickListener {
                val index = adapterPosition - 1
                todos.getOrNull(index)?.let { onLongClick(it, index) }
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}
