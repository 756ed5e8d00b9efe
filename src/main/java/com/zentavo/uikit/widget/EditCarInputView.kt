/*
 * Builds a labelled text-input widget by inflating its layout into itself and filling the title,
 * label and hint from styled XML attributes. The title is hidden when its attribute is missing or
 * empty, while the label always shows. Values passed to setInputValue have their commas removed,
 * and getInputValue returns the text exactly as it stands. An error message appears only when it
 * is non-empty, and the last one passed is kept so it can be read back.
 */
package com.zentavo.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zentavo.uikit.R
import com.zentavo.uikit.databinding.ViewEditCarInputBinding

class EditCarInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private lateinit var binding: ViewEditCarInputBinding
    private var errorMessageValue: String? = null

    // Callers use both the property forms and the get/set functions below; the JVM names keep
    // the two apart.
    val inputEditText: EditText
        @JvmName("inputEditTextProperty") get() = binding.inputEditText

    var errorMessage: String?
        @JvmName("errorMessageProperty") get() = getErrorMessage()
        @JvmName("errorMessageProperty") set(value) = setErrorMessage(value)

    init {
        init(context, attrs, defStyle, defStyleRes)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) {
        // Fills the parent's width and wraps its height by default.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Passing this as the root attaches the inflated views directly to this layout.
        binding = ViewEditCarInputBinding.inflate(LayoutInflater.from(context), this)

        val array = context.obtainStyledAttributes(
            attrs, R.styleable.EditCarInputView, defStyle, defStyleRes
        )
        val title = array.getString(R.styleable.EditCarInputView_input_title)
        val label = array.getString(R.styleable.EditCarInputView_input_label)
        val hint = array.getString(R.styleable.EditCarInputView_input_hint)
        binding.titleTextView.text = title
        binding.labelTextView.text = label
        binding.inputEditText.hint = hint

        // The label has no matching check, so an empty label still takes up its view.
        binding.titleTextView.isVisible = !title.isNullOrEmpty()

        // The typed array is released only after all three strings have been read from it.
        array.recycle()
    }

    fun getInputEditText() = binding.inputEditText

    fun setInputValue(value: String?) {
        // Commas are removed before display, so "1,250" shows as "1250".
        binding.inputEditText.setText(value?.replace(",", ""))
    }

    fun getInputValue(): String? = binding.inputEditText.text?.toString()

    fun setErrorMessage(errorMessage: String?) {
        binding.errorMessageTextView.text = errorMessage
        binding.errorMessageTextView.isVisible = !errorMessage.isNullOrEmpty()
        // The stored value is whatever was passed, even an empty string, so getErrorMessage can
        // return a message that is not visible.
        this.errorMessageValue = errorMessage
    }

    fun getErrorMessage() = errorMessageValue
}
