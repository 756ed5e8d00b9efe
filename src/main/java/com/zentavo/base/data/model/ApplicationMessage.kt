package com.zentavo.base.data.model

object ApplicationMessage {
    /**
     * A dialog button: its text and what a tap runs. The subtype picks the button slot.
     */
    sealed class MessageAction(val text: String, val action: () -> Unit) {
        class Positive(text: String, action: () -> Unit) : MessageAction(text, action)
        class Negative(text: String, action: () -> Unit) : MessageAction(text, action)
        class Neutral(text: String, action: () -> Unit) : MessageAction(text, action)
    }
}
