package com.app.flowlauncher.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.TodoDialogLayoutBinding

/**
 * Adds a task to today's list, or edits the task at the stored-list index given to [newInstance].
 */
class AddTodoDialog : DialogFragment() {

    private var _binding: TodoDialogLayoutBinding? = null
    /**
     * _binding is null outside the view lifecycle, and reading binding then throws.
     */
    private val binding get() = _binding!!

    companion object {
        private const val POSITION = "position"

        fun newInstance(position: Int): AddTodoDialog = AddTodoDialog().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TodoDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferencesHelper = SharedPreferencesHelper(requireContext())
        // A dialog created without newInstance has no arguments and also gets -1.
        val position = arguments?.getInt(POSITION, -1) ?: -1
        // -1 (or an index no longer in the list) adds a new task.
        val todo = sharedPreferencesHelper.getTodayTodoList().getOrNull(position)
        binding.todoTitle.text = if (todo == null) "Add task" else "Edit task"
        binding.todoEditText.setText(todo?.task ?: "")
        binding.todoEditText.requestFocus()
        // Opens the keyboard together with the dialog, so the focused field can be typed into at
        // once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding.saveBtn.setOnClickListener {
            val task = binding.todoEditText.text.toString().trim()
            // Blank or whitespace-only input keeps the dialog open and stores nothing.
            if (task.isEmpty()) return@setOnClickListener
            // An edited task keeps its completed flag, and a new task starts not completed.
            sharedPreferencesHelper.setTodayTodoList(
                Todo(task, todo?.isCompleted ?: false),
                if (todo == null) -1 else position
            )
            dismiss()
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold on to destroyed views.
        _binding = null
    }
}
